package app.base;

/** The superclass that ResourceIds names; it adds nothing. */
public class ResourceIdsBase {
}
