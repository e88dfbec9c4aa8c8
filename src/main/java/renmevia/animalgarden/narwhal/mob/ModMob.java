/*
 * Defines a tamable water mob that swims with smooth move and look controls while in water and
 * switches to a plain move control when grounded on land. It also keeps a synced tusk size that is
 * rolled by gender variant, saved to disk, and reduced when the mob is hit. Most methods are flags
 * and numbers read by the NeutralVariantTamableAnimal base class, which drives goals, breeding,
 * taming and sounds. The server tick warns the owner about danger, regenerates health in water,
 * and hunts for food items floating in water. It also times blowhole events, which are sent to
 * clients as entity event 43 so they can show bubble particles. The client tick starts head, mouth
 * and wink animations at random.
 */
package renmevia.animalgarden.narwhal.mob;

import renmevia.animalgarden.narwhal.config.ModConfigs;
import renmevia.animalgarden.narwhal.mob.controls.ModSmoothSwimmingLookControl;
import renmevia.animalgarden.narwhal.mob.controls.ModSmoothSwimmingMoveControl;
import renmevia.animalgarden.narwhal.mob.goals.ModOwnerHurtByTargetGoal;
import renmevia.animalgarden.narwhal.mob.goals.ModOwnerHurtTargetGoal;
import renmevia.animalgarden.narwhal.mob.goals.ModRandomSwimmingOrWalkingGoal;
import renmevia.animalgarden.narwhal.setup.Registrations;
import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;
import renmevia.libs.enums.ActivityPattern;
import renmevia.libs.enums.MovementType;
import renmevia.libs.helper.MobFunctions;
import renmevia.libs.helper.ModAnimationState;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Bucketable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public class ModMob extends NeutralVariantTamableAnimal
{
    /**
     * Kept in synced entity data so clients see the same tusk size as the server; defaults to 0
     * and is set by setTuskSize.
     */
    private static final EntityDataAccessor<Integer> TUSK_SIZE = SynchedEntityData.defineId(ModMob.class, EntityDataSerializers.INT);

    public ModAnimationState wink = new ModAnimationState();
    public ModAnimationState eating = new ModAnimationState();
    public ModAnimationState openMouth = new ModAnimationState();
    public ModAnimationState headLookLeft = new ModAnimationState();
    public ModAnimationState headLookRight = new ModAnimationState();
    public ModAnimationState headLookUp = new ModAnimationState();
    public ModAnimationState headLookDown = new ModAnimationState();
    /**
     * The food item this mob is chasing, or null. It is only picked and cleared on the server in
     * runBehaviorsOnServer, and is dropped whenever it dies, leaves water, or the mob reaches full
     * health.
     */
    public ItemEntity foodItemEntity = null;
    /**
     * Only living item entities that are in water and whose stack is in the food tag can be picked
     * as foodItemEntity.
     */
    public static final Predicate<ItemEntity> ALLOWED_ENTITIES = (entity) -> entity.isInWater() && entity.isAlive() && entity.getItem().is(Registrations.FOOD_ITEMS);
    public float fakeXRot;
    /**
     * Holds two meanings depending on side. On the server it is the cooldown before another
     * blowhole event can roll. On the client it counts down the ticks of bubble particles after
     * event 43.
     */
    public int blowholeTick;
    /**
     * Server-side cooldown set to 150 after a danger warning. While it is above zero,
     * canPlayIdleSound returns false and no new warning scan runs.
     */
    public int warnAboutDangerTick;

    /**
     * The starting controls depend on whether the mob spawns in water. aiStep later swaps them as
     * the mob moves between water and land.
     */
    public ModMob(EntityType<? extends ModMob> entityType, Level level)
    {
        super(entityType, level);
        // A negative malus makes lava nodes unusable for pathfinding, and a malus of 0 makes water
        // cost nothing extra.
        this.setPathfindingMalus(PathType.LAVA, -1F);
        this.setPathfindingMalus(PathType.WATER, 0F);
        if (this.isInWater()) {
            this.moveControl = new ModSmoothSwimmingMoveControl(this, 30, 10, 0.02F, 0.02F, true);
            this.lookControl = new ModSmoothSwimmingLookControl(this, 10);
        } else {
            this.moveControl = new MoveControl(this);
            this.lookControl = new ModSmoothSwimmingLookControl(this, 5);
        }
    }
    /**
     * These are the base values for a newly created entity. setStats later overrides MAX_HEALTH to
     * 20 for babies or 75 for adults.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 75D)
                .add(Attributes.MOVEMENT_SPEED, 0.15F)
                .add(Attributes.ARMOR, 0.0)
                .add(Attributes.ARMOR_TOUGHNESS, 0.0)
                .add(Attributes.FOLLOW_RANGE, 24D)
                .add(Attributes.TEMPT_RANGE, 12D)
                .add(Attributes.ATTACK_DAMAGE, 4D);
    }


    // ----------------------------
    // This batch of code allows you to turn behaviors on or off.
    //  * Some of them are only for taming a mob!
    @Override
    public boolean canSendChatMessage() { return ModConfigs.enableBehaviorChatMessages; } 
    @Override
    public boolean enableFloatGoal() { return false; } // Can the mob float in water?
    @Override
    public boolean enablePanicGoal() { return true; } // Can the mob panic after receiving damage? Some mobs should not panic when a player hits them.
    @Override
    public boolean enableAvoidEntityGoal() { return true; } // Some mobs may not want this if they're aggressive.
    @Override
    public boolean enableBreedGoal() { return true; } // Can the mob find a mate and breed?
    @Override
    public boolean enableFollowParentGoal() { return true; } // Can a baby mob follow their parent after being born?
    @Override
    public boolean enableFollowMaleGoal() { return true; } // Can the baby follow the male variant after being born?
    @Override
    public boolean enableFollowFemaleGoal() { return false; } 
    @Override
    public boolean enableEatBlockGoal() { return false; } // Will the mob eat a block to gain nutrition when not fed?
    @Override
    public boolean enableWaterAvoidingRandomStrollGoal() { return false; } // Can the mob wander around?
    @Override
    public boolean enableGoBackHomeGoal()
    {
        // Can the mob go back home?
        return true;
    }
    @Override
    public boolean enableFollowOwnerGoal() { return true; } // Can a tamed mob follow their owner?
    @Override
    public boolean canMoveRandomly() { return false; } // Is the mob able to wander around?
    @Override
    public boolean avoidEntities(LivingEntity entity) { return entity instanceof Player; } // Can the mob avoid entities? If so, what entities?
    @Override
    public boolean canTeleportToOwner() { return false; } // Can a tamed mob or a sitting tamed mob teleport to their owner?

    /**
     * Checks run in order, and the first match returns false. A target is rejected if it is out of
     * water, if this mob is a baby, if it is a pet sharing this mob's non-null owner, or if it is
     * a player on Peaceful. Otherwise the target's own canBeSeenAsEnemy decides.
     */
    @Override
    public boolean canAttack(LivingEntity target) {
        if (!target.isInWater()) {
            return false;
        } else if (this.getAge() < 0) {
            return false;
        } else if (target instanceof TamableAnimal tamable && tamable.getOwner() != null && tamable.getOwner() == this.getOwner()) {
            return false;
        } else {
            if (target instanceof Player && this.level().getDifficulty() == Difficulty.PEACEFUL) {
                return false;
            } else {
                return target.canBeSeenAsEnemy();
            }
        }
    }

    /**
     * Rejects a null enemy, an enemy out of water, and this mob's own owner when tame, before
     * handing off to the base rule.
     */
    @Override
    public boolean wantsToAttack(LivingEntity enemy, LivingEntity owner) {
        if (enemy == null) {
            return false;
        } else if (!enemy.isInWater()) {
            return false;
        } else if (enemy instanceof Player && this.isTame() && this.getOwner() == enemy) {
            return false;
        } else {
            return super.wantsToAttack(enemy, owner);
        }
    }

    @Override
    public int lastHurtTickMax() { return 600; }

    @Override
    public boolean isHealingWhenResting() { return true; } // Does the mob heal while not moving?
    @Override
    public float autoHealAmountWhenResting() { return 1; } // How much does the tamed mob heal when healing whilst not moving?
    @Override
    public int autoHealFrequencyWhenRestingInTicks() { return 100; } // How often does the tamed mob heal when healing whilst not moving?

    @Override
    public MovementType movementType() { return MovementType.RUN_WHEN_ANGRY_AND_TARGET_IS_NEAR; }

    @Override
    public boolean hasRandomGender() { return true; } // Does the mob have random male and female variations?
    @Override
    public int isMaleChance() { return 2; } // If the mob has random male and female variations, what are the chances that the mob is male?

    @Override
    public boolean isPersistent() { return ModConfigs.isAlwaysPersistent; } // Should the mob be always persistent? - Real code is in ModConfigs

    @Override
    public float getAnimalSoundVolume() { return ModConfigs.soundVolume; } // The volume of animal sounds.

    @Override
    public void runWhenBreeding(Animal mob, Animal parent1, AgeableMob parent2) {}

    @Override
    public NeutralVariantTamableAnimal getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        NeutralVariantTamableAnimal mob = super.getBreedOffspring(level, otherParent);
        if (mob instanceof ModMob modmob) {
            // Gender variant 0 gets 3 to 15, since nextInt(13) gives 0 to 12, plus 3. Any other
            // variant has a half chance of 0 to 5 and otherwise 0. For example, a roll of 7 for
            // variant 0 gives a tusk size of 10. The same roll appears in finalizeGenderSettings.
            modmob.setTuskSize(modmob.getGenderVariant() == 0 ? getRandom().nextInt(13) + 3 : (getRandom().nextInt(2) == 0 ? getRandom().nextInt(6) : 0));
        }
        return mob;
    }

    @Override
    public boolean canSpawnAnywhere() { return true; } // Setting this to True will allow the mob to spawn anywhere.
    @Override
    public boolean canBeDamagedFromFalling() { return true; } // Can the mob be damaged when falling from a distance?

    /**
     * The eating animation restarts only once both it and the open-mouth animation have run past
     * their lengths, so the two never overlap.
     */
    @Override
    public void runWhenEatingOnClient() // Useful if you want animals to open their mouth when eating.
    {
        if (animationEnded(openMouth, 1.5f) && animationEnded(eating, 3f))
        {
            eating.start(tickCount);
        }
    }

    @Override
    public void runWhenEatingOnServer() {}

    @Override
    public int maxBodyVariant() { return 2; }

    @Override
    public boolean hasRandomVariant() { return false; } // Does the mob have random variations?

    @Override
    public void runWhenBreedingTamedMob(Animal mob, Animal parent1, AgeableMob parent2) {}
    @Override
    public boolean sitAfterTaming() { return false; }
    @Override
    public void runWhenSittingOnClient() {}
    @Override
    public void runWhenWanderingOnClient() {}
    @Override
    public void runWhenFollowingOwnerOnClient() {}
    @Override
    public SoundEvent hurtSound() { return Registrations.IDLE.get(); }
    @Override
    public SoundEvent idleSound(int number) { return Registrations.IDLE.get(); }
    /**
     * Used for breeding and taming checks by the base class, and matches the same tag that
     * ALLOWED_ENTITIES uses.
     */
    public boolean isFood(ItemStack stack) { return stack.is(Registrations.FOOD_ITEMS); }
    @Override
    public int randomSleepIntervals() { return super.randomSleepIntervals(); }

    @Override
    public boolean needsGenderToBreed() { return false; }
    // ----------------------------

    @Override
    public void registerGoals() {
        super.registerGoals();
        // movingSpeed() is read once here, so the goal gets the value at registration time rather
        // than a live value.
        this.goalSelector.addGoal(3, new ModRandomSwimmingOrWalkingGoal(this, movingSpeed()));
        this.targetSelector.addGoal(1, new ModOwnerHurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new ModOwnerHurtTargetGoal(this));
    }

    /**
     * Out of water this is always false. A tame mob below full health follows the config flag; a
     * tame mob at full health, or any untamed mob, returns true.
     */
    @Override
    public boolean canAttackRandomly() {
        if (!isInWater()) return false;

        if (isTame())
        {
            if (getHealth() < getMaxHealth())
            {
                return ModConfigs.canAttackRandomly;
            } else return true;
        } else return true;
    }
    @Override
    public int randomAttackChance() { return ModConfigs.randomAttackChance; }
    /**
     * Narrows the base choice to targets that are both in water and Bucketable.
     */
    @Override
    public boolean attackLivingEntitiesRandomly(LivingEntity target, LivingEntity self) {
        return super.attackLivingEntitiesRandomly(target, self) && target.isInWater() && target instanceof Bucketable;
    }
    @Override
    public boolean makeSoundBeforeRandomAttack() { return false; }

    /**
     * Runs every server tick. The steps run in this order: danger warning, slow regen, food
     * hunting (only with no target), then blowhole timing.
     */
    @Override
    public void runBehaviorsOnServer(ServerLevel level)
    {
        // Counts down to 0 and stops there, so the check below can test for exactly 0.
        if (warnAboutDangerTick > 0) warnAboutDangerTick--;

        // Runs once a second, and only when the owner is within about 31.6 blocks, since 31.6
        // squared is about 1000. The scan box reaches 12 blocks out horizontally and 8 vertically.
        if (tickCount % 20 == 0 && getOwner() != null && warnAboutDangerTick == 0 && distanceToSqr(getOwner()) < 1000D)
        {
            List<? extends Mob> list = level().getEntitiesOfClass(Mob.class, getBoundingBox().inflate(12D, 8D, 12D));

            // Each mob found targeting the owner resets the cooldown and repeats the event and
            // sound. Two attackers in one scan play the clicking sound twice.
            list.forEach(entity -> {
                if (entity.getTarget() != null && entity.getTarget() == getOwner())
                {
                    warnAboutDangerTick = 150;
                    level().broadcastEntityEvent(this, (byte) 43);
                    playSound(Registrations.CLICKING.get(), getSoundVolume(), getVoicePitch());
                }
            });
        }

        if (getHealth() < getMaxHealth())
        {
            if (isInWater())
            {
                // Fires once every 600 ticks. Hurt mobs in water therefore gain 1 health every 30
                // seconds at 20 ticks per second.
                if (tickCount % (20*30) == 0) heal(1F); // regenerate slowly
            }
        }

        if (this.getTarget() == null)
        {
            // A new food target is picked at most every 100 ticks. Following the current target
            // happens every tick below.
            if (tickCount % 100 == 0)
            {
                // Clear food if it's not in water or already dead.
                if (foodItemEntity != null && (!foodItemEntity.isAlive() || getHealth() >= getMaxHealth() || !foodItemEntity.isInWater()))
                {
                    foodItemEntity = null;
                }
                // Of all qualifying items in a 16 by 8 by 16 inflated box that the mob can see,
                // the nearest by squared distance wins. A later item replaces the current pick
                // only if it is strictly closer.
                if (foodItemEntity == null && getHealth() < getMaxHealth())
                {
                    List<ItemEntity> list = level().getEntitiesOfClass(ItemEntity.class, this.getBoundingBox().inflate(16D, 8D, 16D), ALLOWED_ENTITIES);

                    if (!list.isEmpty())
                    {
                        list.forEach(entity -> {
                            if (this.getSensing().hasLineOfSight(entity))
                            {
                                if (foodItemEntity == null)
                                {
                                    foodItemEntity = entity;
                                } else if (distanceToSqr(entity) < distanceToSqr(foodItemEntity))
                                {
                                    foodItemEntity = entity;
                                }
                            }
                        });
                    }
                }
            }

            // Re-checks the same conditions every tick, because the item can die or leave water
            // between scans.
            if (foodItemEntity != null && this.getTarget() == null)
            {
                if (foodItemEntity.isAlive() && !(getHealth() >= getMaxHealth()) && foodItemEntity.isInWater())
                {
                    this.getLookControl().setLookAt(foodItemEntity, this.getMaxHeadYRot() + 20, this.getMaxHeadXRot());
                    // Every 40 ticks, an item within the attack box inflated by 3 is pulled toward
                    // the mob.
                    if (tickCount % 40 == 0 && MobFunctions.getAttackBoundingBox(this).inflate(3D).intersects(MobFunctions.getHitbox(foodItemEntity)))
                    {
                        Vec3 foodVelocity = foodItemEntity.getDeltaMovement();
                        // Points from the item to this mob's eye height. Adding the item's current
                        // velocity to the unit vector lets it keep its drift while being drawn in.
                        Vec3 offset = new Vec3(this.getX() - foodItemEntity.getX(), this.getEyeY() - foodItemEntity.getEyeY(), this.getZ() - foodItemEntity.getZ());
                        // Normalizing a near-zero vector would divide by almost nothing. When the
                        // item sits on the mob, the raw small offset is used instead.
                        if (offset.lengthSqr() > 1.0E-7) {
                            offset = offset.normalize().scale(1.0).add(foodVelocity.scale(1.0));
                        }

                        foodItemEntity.setDeltaMovement(offset.x, offset.y, offset.z);
                    }
                    // Touching the item eats it. The mob heals 25 only when hurt, the item is
                    // removed, and the reference is cleared so the next scan can pick again. Path
                    // and anger are reset, and entity event 10 is broadcast.
                    if (MobFunctions.getAttackBoundingBox(this).inflate(0.1F).intersects(MobFunctions.getHitbox(foodItemEntity)))
                    {
                        if (getHealth() < getMaxHealth()) heal(25F);
                        playSound(SoundEvents.DOLPHIN_EAT, getSoundVolume(), getVoicePitch());
                        foodItemEntity.discard();
                        foodItemEntity = null;
                        this.getNavigation().stop();
                        this.stopBeingAngry();
                        level().broadcastEntityEvent(this, (byte) 10);
                    } else {
                        // Otherwise it paths straight to the item at 1.1 times speed and repeats
                        // each tick until contact.
                        this.getNavigation().moveTo(foodItemEntity.getX(), foodItemEntity.getY(), foodItemEntity.getZ(), 1.1D);
                    }
                } else {
                    foodItemEntity = null;
                }
            }
        }

        // The cooldown ticks down first. Only at 0 is there a 1 in 200 chance per tick to fire a
        // blowhole event.
        if (blowholeTick > 0)
        {
            blowholeTick--;
        } else if (level.getRandom().nextInt(200) == 0)
        {
            // The next event waits 300 to 599 ticks, since nextInt(300) gives 0 to 299, plus 300.
            blowholeTick = getRandom().nextInt(300) + 300;
            this.level().broadcastEntityEvent(this, (byte) 43);
            playSound(Registrations.BLOWHOLE.get(), getSoundVolume(), getVoicePitch());
        }
    }
    @Override
    public int playIdleSoundChance()
    {
        return 50; // How often will the mob randomly play idle sounds?
    }
    /**
     * The interval falls from min to 2*min-1. For example, with a min of 100 it ranges over 100 to
     * 199. Random.nextInt requires the configured min to be positive.
     */
    @Override
    public int idleSoundInterval() { return getRandom().nextInt(ModConfigs.idleSoundMinInterval) + ModConfigs.idleSoundMinInterval; }
    @Override
    public int teleportToOwnerDistance() { return 1000; }
    @Override
    public int tameChance() { return 5; }
    @Override
    public void runWhenMakingSoundOnClient() {}

    /**
     * Each animation has a fixed per-tick start chance and only starts once it has ended. Up/down
     * and left/right are each exclusive pairs, chosen by a coin flip.
     */
    @Override
    public void runBehaviorsOnClient(Level level)
    {
        if (level.getRandom().nextInt(100) == 0 && animationEnded(wink, 1f))
            wink.start(tickCount);

        if (level.getRandom().nextInt(300) == 0 && animationEnded(openMouth, 2.25f) && animationEnded(eating, 3f))
            openMouth.start(tickCount);

        if (level.getRandom().nextInt(200) == 0 && animationEnded(headLookDown, 4f) && animationEnded(headLookUp, 4f))
        {
            if (getRandom().nextInt(2) == 0)
                headLookUp.start(tickCount);
            else
                headLookDown.start(tickCount);
        }

        if (level.getRandom().nextInt(200) == 0 && animationEnded(headLookLeft, 4f) && animationEnded(headLookRight, 4f))
        {
            if (getRandom().nextInt(2) == 0)
                headLookLeft.start(tickCount);
            else
                headLookRight.start(tickCount);
        }

        // On the client, event 43 sets this counter to 20 to 39 ticks in handleEntityEvent, and it
        // counts down here.
        if (blowholeTick > 0)
            blowholeTick--;

        // A bubble particle spawns each tick while the counter runs, but only in water.
        if (isInWater() && blowholeTick > 0)
        {
            Vec3 viewVector = this.getViewVector(0f);
            float bubbleOffset = 0.1f - this.getRandom().nextFloat() * 0.2F;
            // Babies use a smaller forward offset of 0.45 instead of 0.75 and a lower height of
            // 0.4 instead of 1. Subtracting the view vector times -xz places the bubbles ahead of
            // the body along the look direction. bubbleOffset ranges from -0.1 to 0.1 and jitters
            // the Z position and the sideways speed.
            float xz = this.getAge() < 0 ? 0.45f : 0.75f;
            level().addParticle(ParticleTypes.BUBBLE_COLUMN_UP, this.getX() - viewVector.x * -xz, this.getY() - viewVector.y + (this.getAge() < 0 ? 0.4f : 1f), this.getZ() - viewVector.z * -xz + bubbleOffset, bubbleOffset * 5F, 1D, bubbleOffset * 5F);
        }
    }

    /**
     * Idle sounds are muted during the danger-warning cooldown. They also need a player within the
     * configured distance.
     */
    @Override
    public boolean canPlayIdleSound()
    {
        if (warnAboutDangerTick != 0)
        {
            return false;
        }
        return level().getNearestPlayer(this, ModConfigs.playSoundDistance) != null;
    }

    @Override
    public boolean canRunAndWalk() { return false; }

    /**
     * Each call moves the inherited movingSpeed 5% of the way toward 1.25 when a target exists,
     * otherwise toward 1.0. For example, going from 1.0 with a target gives 1.0 + 0.05 * 0.25 =
     * 1.0125.
     */
    public float movingSpeed()
    {
        if (this.getTarget() != null) {
            this.movingSpeed = Mth.lerp(0.05F, this.movingSpeed, 1.25F);
            return this.movingSpeed;
        } else {
            this.movingSpeed = Mth.lerp(0.05F, this.movingSpeed, 1.0F);
            return this.movingSpeed;
        }
    }

    @Override
    public boolean inheritParentsEyeVariant() { return false; } // Inherit eye variant from parents?

    @Override
    public TagKey<DamageType> isImmuneToDamageSource()
    {
        return Registrations.IMMUNITY;
    }

    @Override
    public ActivityPattern activityPattern() { return ActivityPattern.NONE; }

    @Override
    public boolean changeActivityPatternRandomly() { return false; }

    @Override
    public boolean shouldSleep() { return false; }

    @Override
    public boolean canChangeActivityPattern() { return false; }

    @Override
    public void runDoHurtTargetOnServer(ServerLevel level, Entity target)
    {
        playSound(SoundEvents.DOLPHIN_EAT, getSoundVolume()*0.5F, getVoicePitch());
    }

    @Override
    public void runDoHurtTargetOnClient() {}
    @Override
    public boolean inheritParentsBodyVariant() { return false; }

    /**
     * After the base handling, a baby's age moves forward by 10. A hurt mob also heals 25, which
     * is the same amount as eating a food item in water.
     */
    @Override
    public void ate()
    {
        super.ate();
        if (this.isBaby()) {
            this.ageUp(10);
        }
        if (getHealth() < getMaxHealth()) heal(25F);
    }

    @Override
    public void runWhenAttackedOnServer(ServerLevel level, DamageSource damageSource, float damage)
    {
        super.runWhenAttackedOnServer(level, damageSource, damage);

        // Each hit has a 1 in 100 chance to shed a tusk. It only happens for an adult with tusk
        // size above 0, and lowers the size by one while dropping a tusk item.
        if (getRandom().nextInt(100) == 0)
        {
            if (getTuskSize() > 0 && getAge() >= 0)
            {
                setTuskSize(getTuskSize()-1);
                spawnAtLocation(level, Registrations.NARWHAL_TUSK_ITEM.get());
            }
        }
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {}

    /**
     * Runs after the base AI step, so the control swap takes effect from the next tick. Entering
     * water installs the swimming controls once.
     */
    @Override
    public void aiStep()
    {
        super.aiStep();
        if (this.isInWater() && !(this.moveControl instanceof ModSmoothSwimmingMoveControl))
        {
            this.moveControl = new ModSmoothSwimmingMoveControl(this, 30, 10, 0.02F, 0.02F, true);
            this.lookControl = new ModSmoothSwimmingLookControl(this, 10);
        } else {
            // Plain land controls are installed only when the mob is out of water and on the
            // ground. While airborne, for example while leaping out of water, the swimming
            // controls stay.
            if (!this.isInWater() && this.onGround()) {
                if (this.moveControl instanceof ModSmoothSwimmingMoveControl) {
                    this.moveControl = new MoveControl(this);
                    this.lookControl = new ModSmoothSwimmingLookControl(this, 5);
                }

            }
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder)
    {
        super.defineSynchedData(builder);
        // Must be defined here alongside the base entries, or the get and set calls on TUSK_SIZE
        // would fail.
        builder.define(TUSK_SIZE, 0);
    }

    public int getTuskSize()
    {
        return this.entityData.get(TUSK_SIZE);
    }

    private void setTuskSize(int tuskSize)
    {
        this.entityData.set(TUSK_SIZE, tuskSize);
    }

    @Override
    public void addAdditionalSaveData(ValueOutput output)
    {
        super.addAdditionalSaveData(output);
        // Stored under the key TuskSize. readAdditionalSaveData reads the same key back with 0 as
        // the default.
        output.putInt("TuskSize", this.getTuskSize());
    }

    @Override
    public void readAdditionalSaveData(ValueInput valueInput)
    {
        super.readAdditionalSaveData(valueInput);
        setTuskSize(valueInput.getIntOr("TuskSize", 0));
    }

    /**
     * Reports the owner as unreachable whenever the owning player is out of water.
     */
    @Override
    public boolean unableToMoveToTheOwner()
    {
        if (getOwner() instanceof Player player && !player.isInWater())
        {
            return true;
        }
        return super.unableToMoveToTheOwner();
    }

    @Override
    public void travel(Vec3 travelVector)
    {
        if (this.isInWater()) {
            // In water, input accelerates by 0.1 and velocity is damped by 0.75 each tick. For
            // example, a speed of 0.4 falls to 0.3 on the next tick if there is no input.
            this.moveRelative(0.1F, travelVector);
            this.move(MoverType.SELF, this.getDeltaMovement());
            this.setDeltaMovement(this.getDeltaMovement().scale(0.75D));
        } else {
            super.travel(travelVector);
        }
    }

    /**
     * Water-bound navigation keeps planned paths in water.
     */
    protected PathNavigation createNavigation(Level level) {
        return new WaterBoundPathNavigation(this, level);
    }

    @Override
    public boolean canBreatheUnderwater() { return true; }

    /**
     * Ignoring setAirSupply while getAirSupply always returns 4800 keeps air at full both in and
     * out of water.
     */
    @Override
    public void setAirSupply(int pAirSupply) {}

    @Override
    public int getMaxAirSupply() { return 4800; }

    @Override
    public int getAirSupply() { return this.getMaxAirSupply(); }

    @Override
    public float getWalkTargetValue(BlockPos pPos, LevelReader pLevel) { return 10.0F; }

    /**
     * Returning false means water currents do not push this mob.
     */
    @Override
    public boolean isPushedByFluid() {
        return false;
    }

    /**
     * Resets only the base max health: 20 for a baby (negative age) and 75 for an adult. Current
     * health is not changed here.
     */
    public void setStats() // Change your mob attributes here!
    {
        if (this.getAge() < 0)
        {
            this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20D);
        } else {
            this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(75D);
        }
    }

    /**
     * After taming, the mob refreshes its stats and heals to the resulting maximum.
     */
    @Override
    public void addTamingSideEffects()
    {
        super.addTamingSideEffects();
        setStats();
        setHealth(getMaxHealth());
    }

    /**
     * Max health follows every age change, so a baby that grows up gets the adult max.
     */
    @Override
    public void setAge(int age)
    {
        super.setAge(age);
        setStats();
    }

    /**
     * Mating needs this mob to be in water and the partner to be a different instance of exactly
     * the same class, with both in love.
     */
    @Override
    public boolean canMate(Animal other)
    {
        if (other == this || !isInWater()) return false;
        else if (other.getClass() != this.getClass()) return false;
        else return this.isInLove() && other.isInLove();
    }

    public boolean isWithinMeleeAttackRange(LivingEntity target)
    {
        // Adds 0.5 around the attack box. This is wider than the 0.1 margin used for eating.
        return MobFunctions.getAttackBoundingBox(this).inflate(0.5).intersects(MobFunctions.getHitbox(target));
    }

    /**
     * Runs stat setup and full heal once gender is final, then rolls the tusk size by gender
     * variant with the same rule as getBreedOffspring.
     */
    @Override
    public void finalizeGenderSettings()
    {
        super.finalizeGenderSettings();

        setStats();
        this.setHealth(this.getMaxHealth());
        setTuskSize(getGenderVariant() == 0 ? getRandom().nextInt(13) + 3 : (getRandom().nextInt(2) == 0 ? getRandom().nextInt(6) : 0));
    }

    @Override
    public void handleEntityEvent(byte value)
    {
        // Event 43 is handled here instead of being passed up. It starts 20 to 39 ticks of client
        // bubble particles.
        if (value == 43)
        {
            blowholeTick = getRandom().nextInt(20) + 20;
        } else super.handleEntityEvent(value);
    }
}
