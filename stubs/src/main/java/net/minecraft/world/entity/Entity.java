package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

// Stand-in for Minecraft's Entity, in a flat world: ground at y = 0, water below sea level.
public abstract class Entity {
    final EntityType<?> type;
    final Level level;
    final Random random = new Random();
    final UUID uuid = UUID.randomUUID();
    protected final SynchedEntityData entityData;
    Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    boolean removed;
    public int tickCount;
    public float walkDist, xRot;

    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; SynchedEntityData.Builder builder = new SynchedEntityData.Builder(); defineSynchedData(builder); entityData = builder.data; }
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public Random getRandom() { return random; }
    public UUID getUUID() { return uuid; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    float height() { return type == null ? 1.8F : type.height; }
    public double getEyeY() { return getY() + height() * 0.85; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(getX()), (int) Math.floor(getY()), (int) Math.floor(getZ())); }
    public double distanceToSqr(Entity other) { return new Vec3(getX() - other.getX(), getY() - other.getY(), getZ() - other.getZ()).lengthSqr(); }
    /**
     * The box is built from the type's size each call, and there is no world collision.
     */
    public AABB getBoundingBox() { float half = (type == null ? 0.6F : type.width) / 2; return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + height(), getZ() + half); }
    public boolean isInWater() { return getY() < level.seaLevel; }
    public boolean onGround() { return getY() <= 0 && !isInWater(); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    public void moveRelative(float speed, Vec3 input) { setDeltaMovement(deltaMovement.add(input.scale(speed))); }
    /**
     * Only y is clamped, at 0, with no block collision, unlike Minecraft.
     */
    public void move(MoverType type, Vec3 movement) { walkDist += (float) Math.hypot(movement.x, movement.z); setPos(getX() + movement.x, Math.max(0, getY() + movement.y), getZ() + movement.z); }
    /**
     * This is always (0, 0, 1) here, whatever the rotation.
     */
    public Vec3 getViewVector(float partialTick) { return new Vec3(0, 0, 1); }
    public void tick() { tickCount++; }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
    public boolean isAlive() { return !removed; }
    /**
     * The sound is only appended to the level's list, and pitch is ignored.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) { if (sound != null) level.sounds.add(new Level.Sound(this, sound, volume)); }
    public void handleEntityEvent(byte id) {}
    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) { return false; }
    public boolean isPushedByFluid() { return true; }
    /**
     * Air is fixed at 300 and setAirSupply does nothing here.
     */
    public int getAirSupply() { return 300; }
    public void setAirSupply(int airSupply) {}
    public int getMaxAirSupply() { return 300; }
    protected void playStepSound(BlockPos pos, BlockState state) {}
    public void spawnAtLocation(ServerLevel level, Item item) { level.addFreshEntity(new ItemEntity(level, getX(), getY(), getZ(), new ItemStack(item, 1))); }
    /**
     * Only the subclass data is written; position, motion and UUID are not saved.
     */
    public void saveWithoutId(ValueOutput output) { addAdditionalSaveData(output); }
    public void load(ValueInput input) { readAdditionalSaveData(input); }
    protected void addAdditionalSaveData(ValueOutput output) {}
    protected void readAdditionalSaveData(ValueInput input) {}
}
