// Stand-in of Forge's ModelLoader (see README).
package net.minecraftforge.client.model;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	public static final Map<Item, ModelResourceLocation> models = new HashMap<>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		String path = "/assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json";
		// Checks here that the JSON and its layer0 texture exist and skips the item if not; Forge
		// just records the mapping.
		try (InputStream in = ModelLoader.class.getResourceAsStream(path)) {
			Matcher texture = Pattern.compile("\"layer0\"\\s*:\\s*\"(\\w+):([\\w/]+)\"").matcher(in == null ? "" : new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			if (texture.find() && ModelLoader.class.getResource("/assets/" + texture.group(1) + "/textures/" + texture.group(2) + ".png") != null)
				models.put(item, model);
			else
				System.err.println("Exception loading model for variant " + model + "#" + model.variant + ": " + path);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}
}
