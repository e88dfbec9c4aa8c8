package renmevia.animalgarden.narwhal.mob.controls;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.LookControl;

// The narwhal's look control, in water and on land.
public class ModSmoothSwimmingLookControl extends LookControl
{
    public ModSmoothSwimmingLookControl(Mob mob, int maxYRotFromCenter) { super(mob); }
}
