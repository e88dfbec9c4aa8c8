/*
 * ResourceLocation type whose constructor passes namespace and path straight to the base class.
 */
package renmevia.libs.helper;

import net.minecraft.resources.ResourceLocation;

public class ModResourceLocation extends ResourceLocation {
    public ModResourceLocation(String namespace, String path) { super(namespace, path); }
}
