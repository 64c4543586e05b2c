/*
 * Builder whose backing default instance depends on the constructor: no argument gives
 * DefaultMessage, 2 through 7 pick one type each, and any other int, 1 included, gives
 * LikeClickAction.
 */
package app.media;

public final class ConfigBuilder2 extends GeneratedBuilder {
    public ConfigBuilder2() {
        super(DefaultMessage.getDefaultInstance());
    }

    public ConfigBuilder2(int i) {
        super(i == 2 ? TimestampMessage.getDefaultInstance() : i == 3 ? SizeMessage.getDefaultInstance() : i == 4 ? ValueMessage.getDefaultInstance() : i == 5 ? RangeMessage.getDefaultInstance() : i == 6 ? NameMessage.getDefaultInstance() : i == 7 ? ModeMessage.getDefaultInstance() : LikeClickAction.getDefaultInstance());
    }
}
