// Stand-in of Forge's Configuration (see README).
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
	private final File file;
	private final Map<String, Map<String, String>> values = new LinkedHashMap<>();
	private final Map<String, String> comments = new HashMap<>();

	public Configuration(File file) {
		this.file = file;
		if (!file.exists())
			return;
		try {
			Map<String, String> category = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				if (line.endsWith("{"))
					category = values.computeIfAbsent(unquote(line.substring(0, line.length() - 1)), key -> new LinkedHashMap<>());
				else if (line.equals("}"))
					category = null;
				else if (category != null && line.indexOf(':') == 1 && line.contains("="))
					category.put(unquote(line.substring(2, line.indexOf('='))), line.substring(line.indexOf('=') + 1).trim());
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static String unquote(String name) { return name.trim().replaceAll("^\"|\"$", ""); }

	/**
	 * Does nothing here; Forge stores the comment and writes it above the category on save.
	 */
	public void addCustomCategoryComment(String category, String comment) {}

	/** The value in the file, or the default where the file has none or no true/false. */
	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		Map<String, String> entries = values.computeIfAbsent(category, key -> new LinkedHashMap<>());
		comments.put(category + "/" + name, comment + " [default: " + defaultValue + "]");
		String value = entries.get(name);
		if (!"true".equalsIgnoreCase(value) && !"false".equalsIgnoreCase(value))
			entries.put(name, value = String.valueOf(defaultValue));
		return Boolean.parseBoolean(value);
	}

	public void save() {
		StringBuilder out = new StringBuilder("# Configuration file\n\n");
		values.forEach((category, entries) -> {
			out.append("\"").append(category).append("\" {\n");
			entries.forEach((name, value) -> out.append("    # ").append(comments.get(category + "/" + name)).append("\n    B:\"")
					.append(name).append("\"=").append(value).append("\n\n"));
			out.append("}\n\n");
		});
		try {
			Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
