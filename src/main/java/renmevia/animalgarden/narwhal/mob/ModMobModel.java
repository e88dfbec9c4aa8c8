/*
 * Defines the model's part tree and poses it each frame from the mob's state. createBodyLayer
 * builds a root holding head and tail, with three children under the head. The constructor looks
 * up those same names, so the two must stay in step. setupAnim reads the mob's animation timers
 * through animationEnded, and its tusk size, then sets rotation and visibility on the cached
 * parts.
 */
package renmevia.animalgarden.narwhal.mob;

import renmevia.animalgarden.narwhal.setup.ModSetup;
import renmevia.libs.helper.ModResourceLocation;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.util.Mth;

// A head holding a jaw, eyelids and a tusk, and a tail, on a 64x64 texture; the art is blank (no cubes).
public class ModMobModel extends EntityModel<ModMob>
{
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ModResourceLocation(ModSetup.MODID, ModSetup.MOBNAME), "main");
    private final ModelPart head, jaw, eyelids, tusk, tail;

    public ModMobModel(ModelPart root)
    {
        head = root.getChild("head");
        jaw = head.getChild("jaw");
        eyelids = head.getChild("eyelids");
        tusk = head.getChild("tusk");
        tail = root.getChild("tail");
    }

    public static LayerDefinition createBodyLayer()
    {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition head = mesh.getRoot().addOrReplaceChild("head", CubeListBuilder.create(), PartPose.ZERO);
        for (String part : new String[] { "jaw", "eyelids", "tusk" }) head.addOrReplaceChild(part, CubeListBuilder.create(), PartPose.ZERO);
        mesh.getRoot().addOrReplaceChild("tail", CubeListBuilder.create(), PartPose.ZERO);
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public void setupAnim(ModMob entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // A running headLook (4 s) turns the head a further 30 degrees.
        head.yRot = (netHeadYaw + (entity.animationEnded(entity.headLookLeft, 4f) ? 0 : 30) - (entity.animationEnded(entity.headLookRight, 4f) ? 0 : 30)) * Mth.DEG_TO_RAD;
        // Pitch works like yaw: a running headLookDown adds 30 degrees and a running headLookUp
        // subtracts 30, so when both run they cancel out.
        head.xRot = (headPitch + (entity.animationEnded(entity.headLookDown, 4f) ? 0 : 30) - (entity.animationEnded(entity.headLookUp, 4f) ? 0 : 30)) * Mth.DEG_TO_RAD;
        // The jaw hangs open at 0.4 radians while openMouth is under 1.5 s (30 ticks) old or
        // eating is under 3 s (60 ticks) old.
        jaw.xRot = !entity.animationEnded(entity.openMouth, 1.5f) || !entity.animationEnded(entity.eating, 3f) ? 0.4F : 0F;
        eyelids.visible = !entity.animationEnded(entity.wink, 1f);
        tusk.visible = entity.getTuskSize() > 0;
        // At limbSwing 0 and a full limbSwingAmount of 1 the tail sits at cos 0 × 1 × 0.5 = 0.5
        // radians; standing still gives 0.
        tail.xRot = Mth.cos(limbSwing * 0.6F) * limbSwingAmount * 0.5F;
    }
}
