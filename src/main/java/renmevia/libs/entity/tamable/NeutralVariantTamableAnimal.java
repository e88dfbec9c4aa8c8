/*
 * Base for tameable mobs whose behavior is switched by overridable hooks. registerGoals reads the
 * enable hooks to choose which goals to add; aiStep, mobInteract, the damage overrides and
 * breeding call the run hooks at fixed points. Gender and mode are synced entity data, and setting
 * the mode also sets the sit flag. Spawning rolls a gender and records home. Feeding tames or
 * breeds, any other click by the owner cycles the mode, and saving carries gender, mode and home.
 */
package renmevia.libs.entity.tamable;

import renmevia.libs.enums.*;
import renmevia.libs.helper.ModAnimationState;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.Vec3;

// A neutral, tameable animal with a gender; its owner sets it to follow, sit or wander.
public abstract class NeutralVariantTamableAnimal extends TamableAnimal {
    /**
     * Synced ints: GENDER 0 gets the male size and male spawn roll, and MODE holds one of the
     * constants below.
     */
    private static final EntityDataAccessor<Integer> GENDER = define(), MODE = define();
    /**
     * mobInteract cycles the modes in this order, and MODE_MESSAGES is indexed by them, so the two
     * must stay aligned.
     */
    public static final int FOLLOW = 0, SIT = 1, WANDER = 2;
    private static final String[] MODE_MESSAGES = { "Following", "Sitting", "Wandering" };

    public float movingSpeed = 1;
    /**
     * angerTime counts down ticks of retaliation, with 0 meaning calm; idleSoundTime counts down
     * ticks before idle sounds may be rolled.
     */
    private int angerTime, idleSoundTime;
    /**
     * Set at spawn or by loading a save; while it is null, GoBackHomeGoal never runs.
     */
    private BlockPos home;

    protected NeutralVariantTamableAnimal(EntityType<? extends NeutralVariantTamableAnimal> type, Level level) {
        super(type, level);
        idleSoundTime = idleSoundInterval() * 20;
    }

    public boolean canSendChatMessage() { return true; }
    public boolean enablePanicGoal() { return true; }
    public boolean enableAvoidEntityGoal() { return false; }
    public boolean enableBreedGoal() { return true; }
    public boolean enableFollowParentGoal() { return true; }
    public boolean enableFollowMaleGoal() { return false; }
    public boolean enableFollowFemaleGoal() { return false; }
    public boolean enableGoBackHomeGoal() { return false; }
    public boolean enableFollowOwnerGoal() { return true; }
    public boolean avoidEntities(LivingEntity entity) { return false; }
    public int lastHurtTickMax() { return 600; }
    public boolean isHealingWhenResting() { return false; }
    public float autoHealAmountWhenResting() { return 1; }
    public int autoHealFrequencyWhenRestingInTicks() { return 100; }
    public MovementType movementType() { return null; }
    public boolean hasRandomGender() { return true; }
    /**
     * A gender roll of nextInt(this) == 0 means male, so 2 gives even odds and 4 gives one in
     * four; the value must be positive.
     */
    public int isMaleChance() { return 2; }
    public boolean isPersistent() { return false; }
    public float getAnimalSoundVolume() { return 1F; }
    public boolean canBeDamagedFromFalling() { return true; }
    public boolean sitAfterTaming() { return true; }
    public SoundEvent hurtSound() { return null; }
    public SoundEvent idleSound(int number) { return null; }
    public boolean canAttackRandomly() { return false; }
    /**
     * Passed to NearestAttackableTargetGoal as its random interval, so larger values make target
     * searches rarer.
     */
    public int randomAttackChance() { return 1000; }
    public boolean attackLivingEntitiesRandomly(LivingEntity target, LivingEntity self) { return target.getType() != self.getType() && !(self instanceof TamableAnimal tame && tame.getOwner() == target); }
    public int playIdleSoundChance() { return 100; }
    public int idleSoundInterval() { return 10; }
    public boolean canPlayIdleSound() { return true; }
    /**
     * Each feeding of a wild mob tames it with odds of 1 in this value; 3 gives one in three.
     */
    public int tameChance() { return 3; }
    public TagKey<DamageType> isImmuneToDamageSource() { return null; }
    public void runBehaviorsOnServer(ServerLevel level) {}
    public void runBehaviorsOnClient(Level level) {}
    public void runWhenEatingOnServer() {}
    public void runWhenEatingOnClient() {}
    public void runDoHurtTargetOnServer(ServerLevel level, Entity target) {}
    public void runWhenBreeding(Animal mob, Animal parent1, AgeableMob parent2) {}
    public void runWhenBreedingTamedMob(Animal mob, Animal parent1, AgeableMob parent2) {}
    // Nothing here reads these hooks.
    public boolean enableFloatGoal() { return true; }
    public boolean enableEatBlockGoal() { return false; }
    public boolean enableWaterAvoidingRandomStrollGoal() { return true; }
    public boolean canMoveRandomly() { return true; }
    public boolean canTeleportToOwner() { return true; }
    public boolean canSpawnAnywhere() { return false; }
    public int maxBodyVariant() { return 1; }
    public boolean hasRandomVariant() { return false; }
    public boolean inheritParentsBodyVariant() { return true; }
    public boolean inheritParentsEyeVariant() { return true; }
    public boolean needsGenderToBreed() { return true; }
    public boolean makeSoundBeforeRandomAttack() { return true; }
    public int teleportToOwnerDistance() { return 144; }
    public void runWhenMakingSoundOnClient() {}
    public void runWhenSittingOnClient() {}
    public void runWhenWanderingOnClient() {}
    public void runWhenFollowingOwnerOnClient() {}
    public void runDoHurtTargetOnClient() {}
    public ActivityPattern activityPattern() { return ActivityPattern.NONE; }
    public boolean shouldSleep() { return false; }
    public boolean canChangeActivityPattern() { return false; }
    public boolean changeActivityPatternRandomly() { return false; }
    public int randomSleepIntervals() { return 0; }
    public boolean canRunAndWalk() { return true; }

    private static EntityDataAccessor<Integer> define() { return SynchedEntityData.defineId(NeutralVariantTamableAnimal.class, EntityDataSerializers.INT); }
    public int getGenderVariant() { return entityData.get(GENDER); }
    public void setGenderVariant(int gender) { entityData.set(GENDER, gender); }
    public int getMode() { return entityData.get(MODE); }

    /**
     * Keeps TamableAnimal's sit order equal to mode SIT, so moving to FOLLOW or WANDER releases a
     * sitting mob.
     */
    public void setMode(int mode) { entityData.set(MODE, mode); setOrderedToSit(mode == SIT); }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) { super.defineSynchedData(builder); builder.define(GENDER, 0).define(MODE, FOLLOW); }

    @Override
    public void finalizeSpawn(ServerLevel level) { finalizeGenderSettings(); home = blockPosition(); }

    public void finalizeGenderSettings() { if (hasRandomGender()) setGenderVariant(getRandom().nextInt(isMaleChance()) == 0 ? 0 : 1); }

    public void addTamingSideEffects() { setMode(sitAfterTaming() ? SIT : FOLLOW); }
    /**
     * Sitting and wandering both count as unable, so the mob is free to reach its owner only in
     * FOLLOW.
     */
    public boolean unableToMoveToTheOwner() { return getMode() != FOLLOW; }
    @Override public boolean unableToMoveToOwner() { return unableToMoveToTheOwner(); }

    /**
     * Food wins over everything: it takes one item, runs the eating hooks on both sides, then
     * either starts breeding or rolls for taming. Only a non-food click by the owner changes the
     * mode; any other click returns false.
     */
    public boolean mobInteract(Player player) {
        ItemStack stack = player.getMainHandItem();
        if (isFood(stack)) {
            stack.shrink(1);
            ate();
            runWhenEatingOnServer();
            // Event 10 reaches clients as handleEntityEvent(10), which runs runWhenEatingOnClient.
            level().broadcastEntityEvent(this, (byte) 10);
            // A tame adult with age 0 can breed; a tame baby, or an adult still counting down,
            // only eats.
            if (isTame() && getAge() == 0) setInLove(player);
            else if (!isTame() && getRandom().nextInt(tameChance()) == 0) {
                tame(player);
                addTamingSideEffects();
            }
            return true;
        }
        if (isTame() && getOwner() == player) {
            // Cycles FOLLOW, SIT, WANDER and back again: from WANDER, (2 + 1) % 3 = 0, which is
            // FOLLOW.
            setMode((getMode() + 1) % 3);
            if (canSendChatMessage()) player.sendSystemMessage(MODE_MESSAGES[getMode()]);
            return true;
        }
        return false;
    }

    @Override
    public void registerGoals() {
        // Lower numbers win when goals compete; following a parent and following a gender share
        // priority 5, and going home and following the owner share 6.
        if (enablePanicGoal()) goalSelector.addGoal(1, new PanicGoal(this, 1.25));
        // Speed 1.25 applies only for RUN_WHEN_ANGRY_AND_TARGET_IS_NEAR; the default null movement
        // type gives speed 1.
        goalSelector.addGoal(2, new MeleeAttackGoal(this, movementType() == MovementType.RUN_WHEN_ANGRY_AND_TARGET_IS_NEAR ? 1.25 : 1, true));
        if (enableAvoidEntityGoal()) goalSelector.addGoal(3, new AvoidEntityGoal<>(this, LivingEntity.class, 8F, 1, 1.25, entity -> !isTame() && avoidEntities(entity)));
        if (enableBreedGoal()) goalSelector.addGoal(4, new BreedGoal(this, 1));
        if (enableFollowParentGoal()) goalSelector.addGoal(5, new FollowParentGoal(this, 1.1));
        // If both follow hooks are on, the mob follows males, because gender 0 is checked first.
        if (enableFollowMaleGoal() || enableFollowFemaleGoal()) goalSelector.addGoal(5, new FollowGenderGoal(enableFollowMaleGoal() ? 0 : 1));
        if (enableGoBackHomeGoal()) goalSelector.addGoal(6, new GoBackHomeGoal());
        if (enableFollowOwnerGoal()) goalSelector.addGoal(6, new FollowOwnerGoal(this, 1, 10F, 2F));
        // Always added, but its filter refuses every target unless canAttackRandomly is overridden
        // to return true.
        targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, randomAttackChance(), true, false, target -> canAttackRandomly() && attackLivingEntitiesRandomly(target, this)));
    }

    @Override
    public void aiStep() {
        super.aiStep();
        if (level() instanceof ServerLevel level) {
            runBehaviorsOnServer(level);
            if (idleSoundTime > 0) {
                idleSoundTime--;
            } else if (getRandom().nextInt(playIdleSoundChance()) == 0 && canPlayIdleSound()) {
                playSound(idleSound(0), getSoundVolume(), getVoicePitch());
                idleSoundTime = idleSoundInterval() * 20;
            }
            // Anger ends on the tick the count reaches 0, which clears the target; a count already
            // at 0 is left alone.
            if (angerTime > 0 && --angerTime == 0) stopBeingAngry();
            // Heals only tame mobs at rest, meaning speed squared under 1.0E-4 (speed under 0.01).
            // With the defaults that is 1 health on each tick where tickCount is a multiple of
            // 100.
            if (isTame() && isHealingWhenResting() && getDeltaMovement().lengthSqr() < 1.0E-4 && tickCount % autoHealFrequencyWhenRestingInTicks() == 0) heal(autoHealAmountWhenResting());
        } else runBehaviorsOnClient(level());
    }

    @Override public void handleEntityEvent(byte id) { if (id == 10) runWhenEatingOnClient(); else super.handleEntityEvent(id); }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { boolean hurt = super.hurtServer(level, source, amount); if (hurt) runWhenAttackedOnServer(level, source, amount); return hurt; }

    /**
     * Any living attacker other than the owner becomes the target, and the anger countdown
     * restarts at lastHurtTickMax, so each new hit prolongs the anger.
     */
    public void runWhenAttackedOnServer(ServerLevel level, DamageSource damageSource, float damage) { if (damageSource.getEntity() instanceof LivingEntity attacker && attacker != getOwner() && canAttack(attacker)) { setTarget(attacker); angerTime = lastHurtTickMax(); } }

    public void stopBeingAngry() { setTarget(null); angerTime = 0; }

    @Override public boolean doHurtTarget(ServerLevel level, Entity target) { boolean hit = super.doHurtTarget(level, target); if (hit) runDoHurtTargetOnServer(level, target); return hit; }

    @Override public boolean isInvulnerableTo(ServerLevel level, DamageSource source) { return (isImmuneToDamageSource() != null && source.is(isImmuneToDamageSource())) || super.isInvulnerableTo(level, source); }
    @Override public boolean causeFallDamage(float distance, float multiplier, DamageSource source) { return canBeDamagedFromFalling() && super.causeFallDamage(distance, multiplier, source); }
    @Override protected float getSoundVolume() { return getAnimalSoundVolume(); }
    @Override protected SoundEvent getHurtSound(DamageSource source) { return hurtSound(); }
    @Override public boolean removeWhenFarAway(double distance) { return !isPersistent(); }

    /**
     * A state that has not started counts as ended. Example: a state started at tick 100 with 1.5
     * seconds lasts 30 ticks, so it counts as ended from tick 130.
     */
    public boolean animationEnded(ModAnimationState state, float seconds) { return !state.isStarted() || tickCount - state.startTick >= seconds * 20; }

    @Override
    public NeutralVariantTamableAnimal getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        NeutralVariantTamableAnimal child = (NeutralVariantTamableAnimal) getType().create(level);
        child.finalizeGenderSettings();
        if (isTame()) {
            child.setOwnerUUID(getOwnerUUID());
            runWhenBreedingTamedMob(child, this, otherParent);
        }
        runWhenBreeding(child, this, otherParent);
        return child;
    }

    @Override
    public void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.putInt("Gender", getGenderVariant());
        output.putInt("Mode", getMode());
        if (home != null) output.putIntArray("Home", new int[] { home.getX(), home.getY(), home.getZ() });
    }

    @Override
    public void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // Missing keys fall back to gender 0 and FOLLOW; going through setMode restores the sit
        // order as well.
        setGenderVariant(input.getIntOr("Gender", 0));
        setMode(input.getIntOr("Mode", FOLLOW));
        input.getIntArray("Home").ifPresent(pos -> home = new BlockPos(pos[0], pos[1], pos[2]));
    }

    // A baby follows the nearest adult of its gender.
    private class FollowGenderGoal extends Goal {
        final int gender;
        NeutralVariantTamableAnimal adult;
        FollowGenderGoal(int gender) { this.gender = gender; }
        @Override public void tick() { getNavigation().moveTo(adult, 1); }

        @Override
        public boolean canUse() {
            // Searches 8 blocks sideways and 4 up or down for adults of the same type and the
            // chosen gender, and keeps the nearest.
            adult = level().getEntitiesOfClass(NeutralVariantTamableAnimal.class, getBoundingBox().inflate(8, 4, 8), mob -> mob.getType() == getType() && !mob.isBaby() && mob.getGenderVariant() == gender).stream().min(Comparator.comparingDouble(NeutralVariantTamableAnimal.this::distanceToSqr)).orElse(null);
            // 9 is 3 squared, so the baby stops following within 3 blocks. With no
            // canContinueToUse override, the base Goal re-runs canUse and picks the adult afresh
            // on each check.
            return isBaby() && adult != null && distanceToSqr(adult) > 9;
        }
    }

    // A wild mob more than 32 blocks from its spawn spot heads back.
    private class GoBackHomeGoal extends Goal {
        /**
         * Compares squared distances against 32 × 32 = 1024: a mob 40 blocks east gives 1600 and
         * turns back, while one 30 blocks east gives 900 and stays.
         */
        @Override public boolean canUse() { return !isTame() && home != null && new Vec3(getX() - home.getX(), getY() - home.getY(), getZ() - home.getZ()).lengthSqr() > 32 * 32; }
        /**
         * Because canUse is rechecked as the mob travels, the goal stops once it is back within 32
         * blocks.
         */
        @Override public void start() { getNavigation().moveTo(home.getX(), home.getY(), home.getZ(), 1); }
    }
}
