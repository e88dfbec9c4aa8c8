package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's EntityType.
public class EntityType<T extends Entity> {
    final EntityFactory<T> factory;
    public final float width, height;
    public AttributeSupplier attributes;
    /**
     * The mob category is ignored.
     */
    public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) { this.factory = factory; this.width = width; this.height = height; }
    public T create(Level level) { return factory.create(this, level); }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
}
