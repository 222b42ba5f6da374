/* Stand-in for LWUIT's ActionListener (no registry serves LWUIT): receives button presses and commands. */
package com.sun.lwuit.events;

public interface ActionListener {

    void actionPerformed(ActionEvent evt);
}
