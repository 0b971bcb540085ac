package com.ixlavia.ouc.mvp.ui.event;

/**
 * Carries no data; receiving an instance is the whole signal (tag "Form").
 */
public class FormEvent {
}
