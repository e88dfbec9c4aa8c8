/*
 * Box helpers: the attack box widens the mob's box by half a block on each side and keeps its
 * height.
 */
package renmevia.libs.helper;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.AABB;

public class MobFunctions {
    public static AABB getAttackBoundingBox(Mob mob) { return mob.getBoundingBox().inflate(0.5, 0, 0.5); }

    public static AABB getHitbox(Entity entity) { return entity.getBoundingBox(); }
}
