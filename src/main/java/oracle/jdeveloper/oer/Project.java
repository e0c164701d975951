package oracle.jdeveloper.oer;

/**
 * A Project is a named entity that Assets can be added to.
 */
public interface Project extends Identifiable {
}
