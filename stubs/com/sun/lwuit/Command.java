/* Stand-in for LWUIT's Command (no registry serves LWUIT): a named soft-key action. */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

public class Command implements ActionListener {

    private final String commandName;

    public Command(String commandName) {
        this.commandName = commandName;
    }

    public String getCommandName() {
        return commandName;
    }

    /** Runs first when the command is chosen, before the form's command listeners. */
    public void actionPerformed(ActionEvent evt) {
    }
}
