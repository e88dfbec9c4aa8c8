/*
 * Draws the mob with ModMobModel and supplies fixed scale factors for adult males, adult females
 * and babies, plus timing values read by the base renderer. The texture switches on age: age 0 or
 * above uses ADULT, and a negative age uses BABY. Both eye-texture methods return null.
 */
package renmevia.animalgarden.narwhal.mob;

import renmevia.animalgarden.narwhal.setup.ModSetup;
import renmevia.libs.entity.renderer.DefaultTamableAnimalRenderer;
import renmevia.libs.helper.ModResourceLocation;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ModMobRenderer extends DefaultTamableAnimalRenderer<ModMob>
{
    public static final ModResourceLocation ADULT = new ModResourceLocation(ModSetup.MODID, "textures/entity/0.png");
    public static final ModResourceLocation BABY = new ModResourceLocation(ModSetup.MODID, "textures/entity/1.png");

    public ModMobRenderer(EntityRendererProvider.Context context)
    {
        super(context, new ModMobModel(context.bakeLayer(ModMobModel.LAYER_LOCATION)), 0f);
    }


    // ----------------------------
    // This batch of code allows you to set custom sizes for entities.
    @Override
    public float maleSize() {
        return 1f;
    } // Adult male entity size.
    @Override
    public float femaleSize() {
        return 0.85f;
    } // Adult female entity size
    @Override
    public float babySize() { return 0.5f; } // Baby entity size.
    @Override
    public float runStartSpeed() { return 0.5F; }
    @Override
    public float animationSpeed() { return 0.2f; } // Animation speed
    @Override
    public ModResourceLocation getModTextureLocation(ModMob mob) {
        // Uses the same age sign test as the mob's stats, so the baby texture matches the
        // 20-health baby stage.
        return mob.getAge() >= 0 ? ADULT : BABY;
    }

    @Override
    public ModResourceLocation getLeftEyeTextureLocation(ModMob mob) {
        // Both eye-texture lookups return null for every mob.
        return null;
    }

    @Override
    public ModResourceLocation getRightEyeTextureLocation(ModMob mob) {
        return null;
    }
}
