package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

// Stand-in for Minecraft's MobRenderer.
public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> {
    protected final M model;
    /**
     * The context and shadow radius are ignored; only the model is kept.
     */
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
    public abstract ResourceLocation getTextureLocation(T entity);
    protected abstract void scale(T entity, PoseStack poseStack, float partialTick);
    public abstract void render(T entity, float partialTick, PoseStack poseStack);
}
