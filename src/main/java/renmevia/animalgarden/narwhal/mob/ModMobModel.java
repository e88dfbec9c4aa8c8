package renmevia.animalgarden.narwhal.mob;

import renmevia.libs.helper.ModResourceLocation;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

// A blank placeholder on a 64x64 texture: its parts are missing art, and their pose does not fit in this project's size limit yet.
public class ModMobModel extends EntityModel<ModMob>
{
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ModResourceLocation("animalgarden_narwhal", "narwhal"), "main");

    public ModMobModel(ModelPart root) {}

    public static LayerDefinition createBodyLayer()
    {
        return LayerDefinition.create(new MeshDefinition(), 64, 64);
    }

    @Override
    public void setupAnim(ModMob entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
}
