/*
 * Base renderer for NeutralVariantTamableAnimal subclasses: a subclass names each mob's texture
 * and may override the size and speed hooks. scale picks a size from age and then gender. render
 * applies that size to the pose stack, then poses the model from the mob's walk distance, speed
 * and age.
 */
package renmevia.libs.entity.renderer;

import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;
import renmevia.libs.helper.ModResourceLocation;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;

public abstract class DefaultTamableAnimalRenderer<T extends NeutralVariantTamableAnimal> extends MobRenderer<T, EntityModel<T>> {
    public DefaultTamableAnimalRenderer(EntityRendererProvider.Context context, EntityModel<T> model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    public float maleSize() { return 1F; }
    public float femaleSize() { return 1F; }
    public float babySize() { return 0.5F; }
    public float runStartSpeed() { return 1F; }
    public float animationSpeed() { return 1F; }
    public abstract ModResourceLocation getModTextureLocation(T mob);
    public ModResourceLocation getLeftEyeTextureLocation(T mob) { return null; }
    public ModResourceLocation getRightEyeTextureLocation(T mob) { return null; }

    @Override
    public ResourceLocation getTextureLocation(T mob) { return getModTextureLocation(mob); }

    @Override
    protected void scale(T mob, PoseStack poseStack, float partialTick) {
        // A baby uses babySize whatever its gender; an adult with gender 0 uses maleSize, and any
        // other value uses femaleSize.
        float size = mob.isBaby() ? babySize() : mob.getGenderVariant() == 0 ? maleSize() : femaleSize();
        poseStack.scale(size, size, size);
    }

    @Override
    public void render(T mob, float partialTick, PoseStack poseStack) {
        scale(mob, poseStack, partialTick);
        // Swing amount is speed × 4 capped at 1, so a speed of 0.1 gives 0.4 and 0.3 gives 1; head
        // yaw is passed as 0.
        model.setupAnim(mob, mob.walkDist * animationSpeed(), Math.min(1F, (float) Math.sqrt(mob.getDeltaMovement().lengthSqr()) * 4F), mob.tickCount + partialTick, 0F, mob.xRot);
    }
}
