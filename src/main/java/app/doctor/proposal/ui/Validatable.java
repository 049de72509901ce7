/*
 * Contract for objects that report whether their current state passes validation.
 */
package app.doctor.proposal.ui;

public interface Validatable {
    boolean isValid();
}
