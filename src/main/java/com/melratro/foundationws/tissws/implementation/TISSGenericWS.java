package com.melratro.foundationws.tissws.implementation;

import com.melratro.foundationws.tissws.messages.TISSMessage;
import com.melratro.foundationws.tissws.messages.TISSMessageLoader;

/**
 * Processamento comum a todas as operações TISS: converte a mensagem recebida na mensagem raiz,
 * lê e valida a mensagem, obtém a resposta, calcula o seu hash e a converte no tipo de resposta
 * da operação.
 */
public abstract class TISSGenericWS {

	/**
	 * @return se as mensagens recebidas por este serviço são restritas
	 */
	protected abstract boolean requiresSecurity();

	protected <T, U, R> U commonMessageProcess(Class<T> sourceClass, Class<U> responseClass, Class<R> rootClass, T sourceMessage, String version) throws Exception {
		String transactionType = MessageConverter.getTransactionType(sourceMessage);
		MessageConverter<R, T> requestConverter = MessageConverter.getInstance(rootClass, sourceClass);
		R rootMessage = requestConverter.toRootMessage(sourceMessage, transactionType, version);

		TISSMessage<?> message = new TISSMessageLoader(true, rootMessage).getMessage();
		message.setMessageRestricted(requiresSecurity());
		message.validateMessage();

		TISSMessage<?> response;
		if (message.isMessageRestricted()) {
			response = message.createRestrictionResponseMessage(message.getProviderLogin(), message.getProviderPassword(), message);
		} else {
			response = message.createResponse(message.getMessageTissBuilder());
		}
		response.updateHash();

		MessageConverter<R, U> responseConverter = MessageConverter.getInstance(rootClass, responseClass);
		return responseConverter.toServiceMessage(rootClass.cast(response.getMessageTISS()), response.getTransactionType(), version);
	}
}
