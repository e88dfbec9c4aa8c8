package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.PathType;

// Stand-in for Minecraft's Mob.
public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
    protected MoveControl moveControl = new MoveControl(this);
    protected LookControl lookControl = new LookControl(this);
    final PathNavigation navigation;
    LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); navigation = createNavigation(level); if (!level.isClientSide) registerGoals(); }
    public static AttributeSupplier.Builder createMobAttributes() { return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20).add(Attributes.FOLLOW_RANGE, 16); }
    protected void registerGoals() {}
    protected PathNavigation createNavigation(Level level) { return new PathNavigation(); }
    public PathNavigation getNavigation() { return navigation; }
    public MoveControl getMoveControl() { return moveControl; }
    public LookControl getLookControl() { return lookControl; }
    /**
     * This returns a new Sensing on each call, unlike Minecraft, which keeps one per mob.
     */
    public Sensing getSensing() { return new Sensing(); }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public int getMaxHeadYRot() { return 40; }
    public int getMaxHeadXRot() { return 40; }
    public void setPathfindingMalus(PathType type, float malus) {}
    public float getWalkTargetValue(BlockPos pos, LevelReader level) { return 0; }
    public void ate() {}
    /**
     * Does nothing here; Minecraft sets the mob's handedness and follow-range modifier.
     */
    public void finalizeSpawn(ServerLevel level) {}
    public boolean removeWhenFarAway(double distance) { return true; }
    public boolean isWithinMeleeAttackRange(LivingEntity target) { return false; }
    /**
     * Uses only the attack damage attribute, with no knockback or enchantments.
     */
    public boolean doHurtTarget(ServerLevel level, Entity target) { return target instanceof LivingEntity living && living.hurtServer(level, new DamageSource(new ResourceLocation("minecraft", "mob_attack"), this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
    public void aiStep() { if (!level.isClientSide) { targetSelector.tick(); goalSelector.tick(); } super.aiStep(); }
}
