package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

// Stand-in for Minecraft's Level: water up to seaLevel (0: dry); keeps what reaches players.
public class Level implements LevelReader {
    public final boolean isClientSide;
    public int seaLevel;
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    final Random random = new Random();
    public record Sound(Entity entity, SoundEvent sound, float volume) {}
    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    /**
     * java.util.Random here; Minecraft returns a RandomSource.
     */
    public Random getRandom() { return random; }
    /**
     * Always NORMAL here; Minecraft reads the world setting.
     */
    public Difficulty getDifficulty() { return Difficulty.NORMAL; }
    public void addFreshEntity(Entity entity) { entities.add(entity); }
    public void broadcastEntityEvent(Entity entity, byte id) {}
    public void addParticle(String particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { particles.add(particle); }
    public void tick() { List.copyOf(entities).forEach(Entity::tick); entities.removeIf(Entity::isRemoved); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, entity -> true); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) { return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> box.intersects(entity.getBoundingBox()) && predicate.test(entity)).toList(); }
    /**
     * Returns the first player in range, not the nearest as Minecraft does.
     */
    public Player getNearestPlayer(Entity entity, double distance) { return getEntitiesOfClass(Player.class, entity.getBoundingBox().inflate(distance), player -> player.distanceToSqr(entity) < distance * distance).stream().findFirst().orElse(null); }
}
