/*
 * Wraps a Cicerone command so that it can travel in arrays of this type. wrap and unwrap convert
 * whole arrays in both directions and keep their length and order.
 */
package h5;

import com.github.terrakok.cicerone.Command;

/** Cicerone's Command under the name MainActivity's navigator takes (short name); carries the real command. */
public class e_2 {
    public final Command command;

    public e_2(Command command) {
        this.command = command;
    }

    public static e_2[] wrap(Command[] commands) {
        e_2[] wrapped = new e_2[commands.length];
        for (int i = 0; i < commands.length; i++) {
            wrapped[i] = new e_2(commands[i]);
        }
        return wrapped;
    }

    /**
     * A wrap followed by an unwrap gives back the same commands in the same order. A null entry in
     * the input array makes this method throw.
     */
    public static Command[] unwrap(e_2[] commands) {
        Command[] real = new Command[commands.length];
        for (int i = 0; i < commands.length; i++) {
            real[i] = commands[i].command;
        }
        return real;
    }
}
