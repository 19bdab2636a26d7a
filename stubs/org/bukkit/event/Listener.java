// Stand-in for the Bukkit API: a class whose event handlers a plug-in registers.
package org.bukkit.event;

public interface Listener {
}
