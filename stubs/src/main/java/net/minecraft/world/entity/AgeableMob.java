package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's AgeableMob.
public abstract class AgeableMob extends Mob {
    int age;
    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public boolean isBaby() { return age < 0; }
    public void ageUp(int seconds) { setAge(Math.min(0, age + seconds * 20)); }
    public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent);
}
