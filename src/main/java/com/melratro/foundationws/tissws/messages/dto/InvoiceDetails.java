package com.melratro.foundationws.tissws.messages.dto;

/**
 * Detalhes de uma conta de uma mensagem TISS.
 */
public class InvoiceDetails {
}
