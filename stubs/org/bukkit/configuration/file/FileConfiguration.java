// Stand-in for the Bukkit API: configuration values under "."-separated paths.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FileConfiguration {

	protected Object root;

	private Object get(String path) {
		Object node = root;
		for(String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = get(path);
		if(value instanceof List) {
			// Adds every element here, a null one as "null"; Bukkit keeps only strings and
			// primitive wrappers.
			for(Object element : (List<?>) value) list.add(String.valueOf(element));
		}
		return list;
	}
}
