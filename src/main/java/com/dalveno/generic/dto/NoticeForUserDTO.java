package com.dalveno.generic.dto;

/**
 * A user a notice is addressed to.
 */
public class NoticeForUserDTO extends BaseEntityDTO {
}
