/*
 * Registers the class_3886 renderer factory for the FLOOR_GUARDIAN entity type, so the client can
 * draw entities of that type.
 */
package com.beldator.abyss_adventure_340c8b3f;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3886;

public class AbyssAdventureClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(AbyssAdventureMod.FLOOR_GUARDIAN, class_3886::new);
	}
}
