/* Stand-in for LWUIT's ActionEvent (no registry serves LWUIT): the Button or Command that fired. */
package com.sun.lwuit.events;

import com.sun.lwuit.Command;

public class ActionEvent {

    private final Object source;

    public ActionEvent(Object source) {
        this.source = source;
    }

    /** The Command that fired, or null when a Button fired. */
    public Command getCommand() {
        return source instanceof Command ? (Command) source : null;
    }
}
