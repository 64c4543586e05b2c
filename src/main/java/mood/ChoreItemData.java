/*
 * Describes one generated mix as data: its id, name, timeline, included and excluded genres and
 * artists, plus a mutable index. The class works as a value type. equals, hashCode and toString
 * each cover all eight fields, so two instances with the same content and the same index compare
 * equal.
 */
package mood;

import checks.NullChecks;

import java.util.List;

public final class ChoreItemData {
    public final String itemId;

    public final String name;

    public final String timeline;

    public final List<String> genresInclude;

    public final List<String> genresExclude;

    public final List<String> artistsInclude;

    public final List<String> artistsExclude;

    /**
     * Starts at -1 and can be changed after construction. Because equals and hashCode include it,
     * changing it while the object sits in a hash set or serves as a map key leaves that entry
     * unfindable.
     */
    public int index;

    /**
     * Only the four lists are null-checked. hashCode calls hashCode on itemId, name and timeline,
     * so those strings must be non-null for hashing to work.
     */
    public ChoreItemData(String itemId, String name, String timeline, List<String> genresInclude, List<String> genresExclude, List<String> artistsInclude, List<String> artistsExclude) {
        NullChecks.checkParameter(genresInclude, "genresInclude");
        NullChecks.checkParameter(genresExclude, "genresExclude");
        NullChecks.checkParameter(artistsInclude, "artistsInclude");
        NullChecks.checkParameter(artistsExclude, "artistsExclude");
        this.itemId = itemId;
        this.name = name;
        this.timeline = timeline;
        this.genresInclude = genresInclude;
        this.genresExclude = genresExclude;
        this.artistsInclude = artistsInclude;
        this.artistsExclude = artistsExclude;
        this.index = -1;
    }

    /**
     * Folds each field into the result by multiplying by 31 and adding the field's hash, in
     * declaration order. Lists contribute by content under the List contract, so equal lists give
     * equal hashes.
     */
    public final int hashCode() {
        return ((((((this.itemId.hashCode() * 31 + this.name.hashCode()) * 31 + this.timeline.hashCode()) * 31
                + this.genresInclude.hashCode()) * 31 + this.genresExclude.hashCode()) * 31
                + this.artistsInclude.hashCode()) * 31 + this.artistsExclude.hashCode()) * 31
                + Integer.hashCode(this.index);
    }

    /**
     * Produces text such as ChoreItemData(id=x, name=y, timeline=z, genresInclude=[a],
     * genresExclude=[], artistsInclude=[], artistsExclude=[], index=-1).
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ChoreItemData(id=");
        stringBuilder.append(this.itemId);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", timeline=");
        stringBuilder.append(this.timeline);
        stringBuilder.append(", genresInclude=");
        stringBuilder.append(this.genresInclude);
        stringBuilder.append(", genresExclude=");
        stringBuilder.append(this.genresExclude);
        stringBuilder.append(", artistsInclude=");
        stringBuilder.append(this.artistsInclude);
        stringBuilder.append(", artistsExclude=");
        stringBuilder.append(this.artistsExclude);
        stringBuilder.append(", index=");
        stringBuilder.append(this.index);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. The int
     * index is compared last with ==.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChoreItemData)) {
            return false;
        }
        ChoreItemData choreitemdata = (ChoreItemData) object;
        if (!NullChecks.areEqual(this.itemId, choreitemdata.itemId)) {
            return false;
        }
        if (!NullChecks.areEqual(this.name, choreitemdata.name)) {
            return false;
        }
        if (!NullChecks.areEqual(this.timeline, choreitemdata.timeline)) {
            return false;
        }
        if (!NullChecks.areEqual(this.genresInclude, choreitemdata.genresInclude)) {
            return false;
        }
        if (!NullChecks.areEqual(this.genresExclude, choreitemdata.genresExclude)) {
            return false;
        }
        if (!NullChecks.areEqual(this.artistsInclude, choreitemdata.artistsInclude)) {
            return false;
        }
        if (!NullChecks.areEqual(this.artistsExclude, choreitemdata.artistsExclude)) {
            return false;
        }
        return this.index == choreitemdata.index;
    }
}
