package app.split;

/** Play Core's asset-pack component that CoreHelpers.packComponent holds; nothing in the tree calls into it, so it has no members. */
public interface PackComponent {
}
