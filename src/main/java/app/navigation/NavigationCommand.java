/*
 * Wraps Cicerone commands one to one, so arrays can cross between Command[] and
 * NavigationCommand[] signatures; wrap and unwrap keep length and order.
 */
package app.navigation;

import com.github.terrakok.cicerone.Command;

/** Cicerone's Command under the name GenreCardNavigator takes; carries the real command. */
public class NavigationCommand {
    public final Command command;

    public NavigationCommand(Command command) {
        this.command = command;
    }

    public static NavigationCommand[] wrap(Command[] commands) {
        NavigationCommand[] wrapped = new NavigationCommand[commands.length];
        for (int i = 0; i < commands.length; i++) {
            wrapped[i] = new NavigationCommand(commands[i]);
        }
        return wrapped;
    }

    /**
     * A null element in the array throws here when its command is read.
     */
    public static Command[] unwrap(NavigationCommand[] commands) {
        Command[] real = new Command[commands.length];
        for (int i = 0; i < commands.length; i++) {
            real[i] = commands[i].command;
        }
        return real;
    }
}
