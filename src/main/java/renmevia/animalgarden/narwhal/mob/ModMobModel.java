package renmevia.animalgarden.narwhal.mob;

import renmevia.libs.helper.*;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;

// Head looks last 4 s, a wink 1 s, an open mouth 1.5 s, eating 3 s.
public class ModMobModel extends EntityModel<ModMob>
{
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ModResourceLocation("animalgarden_narwhal", "narwhal"), "main");
    private static final float DEGREES = (float) Math.PI / 180F;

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

    public static LayerDefinition createBodyLayer()
    {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition body = mesh.getRoot().addOrReplaceChild("body", CubeListBuilder.create().addBox(-6F, -5F, -12F, 12F, 10F, 24F), PartPose.offset(0F, 19F, 0F));
        PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create().addBox(-4F, -4F, -7F, 8F, 8F, 7F), PartPose.offset(0F, 0F, -12F));
        head.addOrReplaceChild("jaw", CubeListBuilder.create().addBox(-3F, 0F, -6F, 6F, 2F, 6F), PartPose.offset(0F, 2F, -1F));
        head.addOrReplaceChild("eyelids", CubeListBuilder.create().addBox(-4.1F, -2F, -5F, 8.2F, 1F, 2F), PartPose.offset(0F, 0F, 0F));
        head.addOrReplaceChild("tusk", CubeListBuilder.create().addBox(-0.5F, -0.5F, -24F, 1F, 1F, 24F), PartPose.offset(0F, 1F, -7F));
        body.addOrReplaceChild("left_flipper", CubeListBuilder.create().addBox(0F, 0F, -2F, 6F, 1F, 4F), PartPose.offset(6F, 3F, -6F));
        body.addOrReplaceChild("right_flipper", CubeListBuilder.create().addBox(-6F, 0F, -2F, 6F, 1F, 4F), PartPose.offset(-6F, 3F, -6F));
        PartDefinition tail = body.addOrReplaceChild("tail", CubeListBuilder.create().addBox(-3F, -3F, 0F, 6F, 6F, 10F), PartPose.offset(0F, 0F, 12F));
        tail.addOrReplaceChild("fluke", CubeListBuilder.create().addBox(-6F, -0.5F, 0F, 12F, 1F, 5F), PartPose.offset(0F, 0F, 10F));
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public void setupAnim(ModMob entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        this.head.yRot = netHeadYaw * DEGREES;
        this.head.xRot = headPitch * DEGREES;
        if (running(entity, entity.headLookLeft, 4F)) this.head.yRot += 0.5F;
        if (running(entity, entity.headLookRight, 4F)) this.head.yRot -= 0.5F;
        if (running(entity, entity.headLookUp, 4F)) this.head.xRot -= 0.3F;
        if (running(entity, entity.headLookDown, 4F)) this.head.xRot += 0.3F;

        this.jaw.xRot = running(entity, entity.openMouth, 1.5F) || running(entity, entity.eating, 3F) ? 0.4F : 0F;
        this.eyelids.visible = running(entity, entity.wink, 1F);

        float sway = (float) (Math.cos(limbSwing * 0.6F) * limbSwingAmount + Math.sin(ageInTicks * 0.1F) * 0.1F);
        this.tail.xRot = sway * 0.5F;
        this.fluke.xRot = sway * 0.8F;

        // Size 15 is full length.
        this.tusk.visible = entity.getTuskSize() > 0;
        this.tusk.zScale = entity.getTuskSize() / 15F;
    }

    private static boolean running(ModMob entity, ModAnimationState state, float seconds)
    {
        return !entity.animationEnded(state, seconds);
    }
}
