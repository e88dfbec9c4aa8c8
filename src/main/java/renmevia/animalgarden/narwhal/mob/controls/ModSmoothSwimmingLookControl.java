/*
 * Look control for the mob; all aiming comes from the base LookControl.
 */
package renmevia.animalgarden.narwhal.mob.controls;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.LookControl;

public class ModSmoothSwimmingLookControl extends LookControl
{
    public ModSmoothSwimmingLookControl(Mob mob, int maxYRotFromCenter) { super(mob); }
}
