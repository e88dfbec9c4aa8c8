package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

// Stand-in for Minecraft's LivingEntity.
public abstract class LivingEntity extends Entity {
    final Map<String, AttributeInstance> attributes = new HashMap<>();
    float health;
    LivingEntity lastHurtByMob, lastHurtMob;
    int lastHurtByMobTimestamp, lastHurtMobTimestamp;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); (type == null ? Mob.createMobAttributes().build() : type.attributes).values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value))); health = getMaxHealth(); }
    public AttributeInstance getAttribute(String attribute) { return attributes.get(attribute); }
    public double getAttributeValue(String attribute) { return attributes.get(attribute).getValue(); }
    public float getHealth() { return health; }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public void heal(float amount) { setHealth(health + amount); }
    public boolean isAlive() { return super.isAlive() && health > 0; }
    public boolean canBeSeenAsEnemy() { return isAlive(); }
    public boolean canAttack(LivingEntity target) { return target.canBeSeenAsEnemy(); }
    public boolean canBreatheUnderwater() { return false; }
    public float getVoicePitch() { return 1F; }
    protected float getSoundVolume() { return 1F; }
    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
    public LivingEntity getLastHurtMob() { return lastHurtMob; }
    public int getLastHurtMobTimestamp() { return lastHurtMobTimestamp; }
    /**
     * Minecraft also checks blocks and plays a fall sound; here only the damage is applied.
     */
    public boolean causeFallDamage(float distance, float multiplier, DamageSource source) { return distance > 3 && hurtServer((ServerLevel) level, source, (float) Math.ceil((distance - 3) * multiplier)); }
    public void tick() { super.tick(); aiStep(); }
    public void aiStep() { travel(Vec3.ZERO); }
    /**
     * There is no gravity or fluid drag here; the motion is applied and then damped by 0.8.
     */
    public void travel(Vec3 input) { move(MoverType.SELF, getDeltaMovement()); setDeltaMovement(getDeltaMovement().scale(0.8)); }

    /**
     * Unlike Minecraft, there are no invulnerability ticks, armour or death handling; health just
     * drops and is clamped at 0.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (!isAlive() || isInvulnerableTo(level, source)) return false;
        setHealth(health - amount);
        playSound(getHurtSound(source), getSoundVolume(), getVoicePitch());
        if (source.getEntity() instanceof LivingEntity attacker) { lastHurtByMob = attacker; lastHurtByMobTimestamp = tickCount; attacker.lastHurtMob = this; attacker.lastHurtMobTimestamp = attacker.tickCount; }
        return true;
    }
}
