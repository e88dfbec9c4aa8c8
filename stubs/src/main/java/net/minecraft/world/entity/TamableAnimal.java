package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;

// Stand-in for Minecraft's TamableAnimal.
public abstract class TamableAnimal extends Animal {
    UUID ownerUUID;
    boolean orderedToSit;
    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    public boolean isTame() { return ownerUUID != null; }
    public void tame(Player player) { ownerUUID = player.getUUID(); }
    public UUID getOwnerUUID() { return ownerUUID; }
    public void setOwnerUUID(UUID ownerUUID) { this.ownerUUID = ownerUUID; }
    /**
     * The owner is found by scanning the level's entities for a matching UUID.
     */
    public LivingEntity getOwner() { return level().entities.stream().filter(entity -> entity.uuid.equals(ownerUUID)).map(LivingEntity.class::cast).findFirst().orElse(null); }
    public boolean isOrderedToSit() { return orderedToSit; }
    public void setOrderedToSit(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
    public boolean wantsToAttack(LivingEntity target, LivingEntity owner) { return true; }
    public boolean unableToMoveToOwner() { return isOrderedToSit(); }
    protected void addAdditionalSaveData(ValueOutput output) { if (ownerUUID != null) output.putString("Owner", ownerUUID.toString()); }
    protected void readAdditionalSaveData(ValueInput input) { input.getString("Owner").ifPresent(owner -> ownerUUID = UUID.fromString(owner)); }
}
