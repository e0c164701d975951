/*
 * Keeps the name that every cell kind shares and bases equality and hashing on it, leaving the
 * cell type, value check and value to subclasses.
 */
package oracle.jdeveloper.oer.impl;

import oracle.jdeveloper.oer.Cell;

public abstract class AbstractCell implements Cell {
    private String name;

    public AbstractCell(String name) {
        super();
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact runtime classes must match, so cells of different subclasses with the same name
        // are unequal; two null names count as equal.
        if (getClass() != obj.getClass())
            return false;
        AbstractCell other = (AbstractCell) obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        return true;
    }
}
