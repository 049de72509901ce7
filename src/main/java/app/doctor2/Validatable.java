package app.doctor2;

/**
 * Implemented by parts of the form that can report whether their input is acceptable.
 */
public interface Validatable {
    boolean isValid();
}
