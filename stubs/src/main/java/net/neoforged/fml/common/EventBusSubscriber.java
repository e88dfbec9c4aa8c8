package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

// Stand-in for NeoForge's @EventBusSubscriber.
public @interface EventBusSubscriber { String modid(); Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER }; }
