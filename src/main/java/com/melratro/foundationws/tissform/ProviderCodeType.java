package com.melratro.foundationws.tissform;

/**
 * Forma de identificação do remetente no cabeçalho de uma mensagem TISS.
 */
public enum ProviderCodeType {
	CODIGO_PRESTADOR_NA_OPERADORA,
	CNPJ,
	CPF,
	REGISTRO_ANS
}
