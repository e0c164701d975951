package oracle.jdeveloper.oer;

import java.util.UUID;

/**
 * An AssetType defines metadata item groups that an Asset can contain.
 */
public interface AssetType extends Identifiable {
 
    /**
     * Each AssetType is associated with a UUID.
     */
    UUID getUUID();
}
