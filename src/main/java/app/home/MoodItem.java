/*
 * Immutable mood entry made of an id, a string resource and a background resource, compared by all
 * three fields.
 */
package app.home;

import app.checks.ParameterChecks;
import app.style.CornerMode;

public final class MoodItem {
    public final int bgRes;
    public final int id;
    public final int textRes;

    public MoodItem(int i, int i2, int i3) {
        ParameterChecks.checkParameter(i, "id");
        this.id = i;
        this.textRes = i2;
        this.bgRes = i3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MoodItem) {
                MoodItem moodItem = (MoodItem) obj;
                if (this.id == moodItem.id) {
                    if (this.textRes == moodItem.textRes) {
                        if (this.bgRes == moodItem.bgRes) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (hashOf(id) * 31 + textRes) * 31 + bgRes, because Integer.hashCode returns
        // the value itself; hashOf(id) = 5, textRes 2 and bgRes 3 give (155 + 2) * 31 + 3 = 4870.
        int b = CornerMode.hashOf(this.id) * 31;
        int hashCode = Integer.hashCode(this.textRes) + b;
        return Integer.hashCode(this.bgRes) + (hashCode * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MoodItem(id=");
        // The id is printed by name, so ids other than 1 and 2 appear as "null".
        sb.append(MoodNames.getMoodName(this.id));
        sb.append(", text=");
        sb.append(this.textRes);
        sb.append(", bgRes=");
        sb.append(this.bgRes);
        sb.append(')');
        return sb.toString();
    }
}
