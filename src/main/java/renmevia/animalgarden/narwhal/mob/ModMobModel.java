package renmevia.animalgarden.narwhal.mob;

import renmevia.libs.helper.*;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;

// Head looks last 4 s, a wink 1 s, an open mouth 1.5 s, eating 3 s.
public class ModMobModel extends EntityModel<ModMob>
{
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ModResourceLocation("animalgarden_narwhal", "narwhal"), "main");

    public final ModelPart head, jaw, eyelids, tusk, tail, fluke;

    public ModMobModel(ModelPart root)
    {
        ModelPart body = root.getChild("body");
        this.head = body.getChild("head");
        this.jaw = head.getChild("jaw");
        this.eyelids = head.getChild("eyelids");
        this.tusk = head.getChild("tusk");
        this.tail = body.getChild("tail");
        this.fluke = tail.getChild("fluke");
    }

    // The cubes are missing art: each part is a blank placeholder.
    public static LayerDefinition createBodyLayer()
    {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition body = part(mesh.getRoot(), "body"), head = part(body, "head");
        for (String name : new String[] { "jaw", "eyelids", "tusk" }) part(head, name);
        part(body, "left_flipper");
        part(body, "right_flipper");
        part(part(body, "tail"), "fluke");
        return LayerDefinition.create(mesh, 64, 64);
    }

    private static PartDefinition part(PartDefinition parent, String name) { return parent.addOrReplaceChild(name, CubeListBuilder.create(), PartPose.ZERO); }

    @Override
    public void setupAnim(ModMob entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        this.head.yRot = (float) Math.toRadians(netHeadYaw);
        this.head.xRot = (float) Math.toRadians(headPitch);
        if (running(entity, entity.headLookLeft, 4F)) this.head.yRot += 0.5F;
        if (running(entity, entity.headLookRight, 4F)) this.head.yRot -= 0.5F;
        if (running(entity, entity.headLookUp, 4F)) this.head.xRot -= 0.3F;
        if (running(entity, entity.headLookDown, 4F)) this.head.xRot += 0.3F;

        this.jaw.xRot = running(entity, entity.openMouth, 1.5F) || running(entity, entity.eating, 3F) ? 0.4F : 0F;
        this.eyelids.visible = running(entity, entity.wink, 1F);

        float sway = (float) (Math.cos(limbSwing * 0.6F) * limbSwingAmount + Math.sin(ageInTicks * 0.1F) * 0.1F);
        this.tail.xRot = sway * 0.5F;
        this.fluke.xRot = sway * 0.8F;

        this.tusk.visible = entity.getTuskSize() > 0;
        this.tusk.zScale = entity.getTuskSize() / 15F;
    }

    private static boolean running(ModMob entity, ModAnimationState state, float seconds)
    {
        return !entity.animationEnded(state, seconds);
    }
}
