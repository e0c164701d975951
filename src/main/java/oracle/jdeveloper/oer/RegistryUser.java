package oracle.jdeveloper.oer;

/**
 * A RegistryUser represents an account on the repository
 */
public interface RegistryUser extends Identifiable {
}
