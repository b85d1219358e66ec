/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Registering a capability fills the static @CapabilityInject fields of its type, as Forge does. */
public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	/** The @CapabilityInject fields the loader found in the mod's classes. */
	public static final List<Field> INJECT_FIELDS = new ArrayList<>();
	/** Each registered capability, by the type it holds. */
	public final Map<Class<?>, Capability<?>> registered = new LinkedHashMap<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		// Null storage and repeat registrations pass here; Forge throws on both.
		Capability<T> capability = new Capability<>(storage, factory);
		registered.put(type, capability);
		for (Field field : INJECT_FIELDS) {
			if (field.getAnnotation(CapabilityInject.class).value() == type) {
				try {
					field.setAccessible(true);
					field.set(null, capability);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
