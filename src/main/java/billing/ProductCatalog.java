/*
 * Describes a serializable catalog of offering ids, product ids and periods.
 */
package billing;

import java.io.Serializable;
import java.util.List;

public interface ProductCatalog extends Serializable {
    void reset();

    List<String> getOfferingIds();

    List<String> getProductIds();

    List<String> getPeriods();
}
