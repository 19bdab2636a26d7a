// Stand-in for the Bukkit API: handlers run from the lowest priority to the highest.
package org.bukkit.event;

public enum EventPriority {
	NORMAL, HIGHEST
}
