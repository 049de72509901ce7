/*
 * Declares an empty public type with no fields or accessors.
 */
package com.dalveno.generic.response;

public class DmsOrderDetailsResponseData {
}
