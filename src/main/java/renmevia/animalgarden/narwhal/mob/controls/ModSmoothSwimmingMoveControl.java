/*
 * Move control for the mob; steering, speed and turning all come from the base MoveControl.
 */
package renmevia.animalgarden.narwhal.mob.controls;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;

public class ModSmoothSwimmingMoveControl extends MoveControl
{
    public ModSmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWaterSpeedModifier, float outsideWaterSpeedModifier, boolean applyGravity) { super(mob); }
}
