/*
 * Builder shared by eight message types: the int argument picks which default instance backs it,
 * with 1 through 7 mapped explicitly and any other value, such as FlagsMessage's 0, falling to
 * FlagsMessage.
 */
package app.media;

public final class ConfigBuilder1 extends GeneratedBuilder {
    public ConfigBuilder1(int i) {
        super(i == 1 ? CounterMessage.getDefaultInstance() : i == 2 ? PairMessage.getDefaultInstance() : i == 3 ? TripleMessage.getDefaultInstance() : i == 4 ? BoolFlagsMessage.getDefaultInstance() : i == 5 ? ConsentMessage.getDefaultInstance() : i == 6 ? ListMessage.getDefaultInstance() : i == 7 ? MapMessage.getDefaultInstance() : FlagsMessage.getDefaultInstance());
    }
}
