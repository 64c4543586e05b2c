/*
 * Shared singleton plus a default catalog built when the class loads.
 */
package billing;

public final class ProductIds {

    public static final ProductIds INSTANCE = new ProductIds();

    public static final DefaultProductCatalog defaultCatalog = new DefaultProductCatalog();
}
