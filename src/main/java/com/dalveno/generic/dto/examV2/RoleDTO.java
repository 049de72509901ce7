package com.dalveno.generic.dto.examV2;

import java.io.Serializable;

/**
 * A user role an exam is meant for.
 */
public class RoleDTO implements Serializable {
}
