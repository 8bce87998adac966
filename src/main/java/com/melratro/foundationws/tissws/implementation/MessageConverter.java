/*
 * Keeps a registry of converters that turn a service-side message object into a root-side message
 * object and back, one converter per transaction name and compressed TISS version. The static
 * initializer fills a table of converter class names and a table of transaction-type aliases, then
 * loads and instantiates every listed class. It stores each instance twice: under its
 * "transaction.version" key and under the pair of root and service classes it reports. Callers
 * reach a converter through either getInstance overload. Subclasses implement the two abstract
 * conversion methods and can use the reflective helpers to copy the header and hash between the
 * two message shapes.
 */
package com.melratro.foundationws.tissws.implementation;

import com.melratro.saude.tiss.TISSVersion;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.map.MultiKeyMap;

/**
 * Classe abstrata que deve ter implementação para cada conjunto de classes de serviço/root e cada 
 * versão de arquivo TISS. A implementação deve ser adicionada no pacote da versão correspondente
 * e registrada em transactionClassesMap.
 */

public abstract class MessageConverter<T, U> {

    /* Estático: mapa responsável por traduzir os tipos de transação do TISS no nome da
     * transação que, junto com a versão ("transacao.versao"), é utilizado para carregar
     * a classe representante do conversor para aquele par transação/versão */
    private static Map<String, String> messageTranslatorMap = null;

    /* Estático: mapa responsável por fazer ligação das traduções de "transacao.versao" 
     * com a classe responsável pela conversão das mesmas em objetos. */
    private static Map<String, String> transactionClassesMap = null;

    /* Estático: utilizado para manter uma cache das conversões com base nas classes de root
     * e service afetadas na conversão. Cada cruzamento único entre classe de Root e
     * classe de Service deve ter uma instância única responsável pela conversão
     * entre as duas classes. */
    private static MultiKeyMap convertersInstanceMap = null;

    /* Estático: mapa utilizado posteriormente para carregar o MessageConverter com base
     * no tipo de transação e versão informados. */
    private static HashMap<String, MessageConverter<?, ?>> convertersByTransactionMap = null;

    /*
     * Inicializadores estáticos: carga da messageTranslatorMap e transactionClassesMap,
     * para posterior preenchimento do mapa de instâncias conversoras.
     */
    static {
        // Keys have the form "transactionName.compressedVersion". getInstance(transactionType,
        // version) rebuilds the same string from translateTransactionType and translateVersion. So
        // the text after the dot must equal what compressedVersionString returns for that version.
        // Values are fully qualified class names loaded with Class.forName during class
        // initialization. A class that does not exist is reported and skipped; each one that
        // exists must be instantiable and declare a root/service pair not used by any other entry.
        MessageConverter.transactionClassesMap = new HashMap<String, String>();

        // Entries for the v20201 and v20103 suffixes alternate here, one line per version for each
        // transaction name. Each value must name a different class because both packages declare
        // converters with the same simple names. When an entry is added, the class must exist in
        // that package and report a root/service class pair that no other entry reports, or class
        // initialization fails.
        MessageConverter.transactionClassesMap.put("autorizacaoServico.v20201", "com.melratro.foundationws.tissws.implementation.v20201.ServiceAuthorizationConverter");
        MessageConverter.transactionClassesMap.put("autorizacaoServico.v20103", "com.melratro.foundationws.tissws.implementation.v20103.ServiceAuthorizationConverter");
        MessageConverter.transactionClassesMap.put("cancelaGuia.v20201", "com.melratro.foundationws.tissws.implementation.v20201.CancelSolicitationConverter");
        MessageConverter.transactionClassesMap.put("cancelaGuia.v20103", "com.melratro.foundationws.tissws.implementation.v20103.CancelSolicitationConverter");
        MessageConverter.transactionClassesMap.put("demonstrativoRetorno.v20201", "com.melratro.foundationws.tissws.implementation.v20201.ReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("demonstrativoRetorno.v20103", "com.melratro.foundationws.tissws.implementation.v20103.ReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("loteGuias.v20201", "com.melratro.foundationws.tissws.implementation.v20201.InvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("loteGuias.v20103", "com.melratro.foundationws.tissws.implementation.v20103.InvoiceGroupConverter");
        // Older suffixes register their receipt protocol converter under "protocoloRecebimento",
        // but translateTransactionType maps PROTOCOLO_RECEBIMENTO to "recebimentoLote".
        // getInstance therefore finds these entries only when transactionType is
        // "protocoloRecebimento" itself, which is passed through unchanged because it is not an
        // alias key.
        MessageConverter.transactionClassesMap.put("protocoloRecebimento.v20201", "com.melratro.foundationws.tissws.implementation.v20201.ReceiptProtocolConverter");
        MessageConverter.transactionClassesMap.put("protocoloRecebimento.v20103", "com.melratro.foundationws.tissws.implementation.v20103.ReceiptProtocolConverter");
        MessageConverter.transactionClassesMap.put("reciboCancelaGuia.v20201", "com.melratro.foundationws.tissws.implementation.v20201.CancelSolicitationResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboCancelaGuia.v20103", "com.melratro.foundationws.tissws.implementation.v20103.CancelSolicitationResponseConverter");
        MessageConverter.transactionClassesMap.put("respostaElegibilidade.v20201", "com.melratro.foundationws.tissws.implementation.v20201.ElegibilityResponseConverter");
        MessageConverter.transactionClassesMap.put("respostaElegibilidade.v20103", "com.melratro.foundationws.tissws.implementation.v20103.ElegibilityResponseConverter");
        MessageConverter.transactionClassesMap.put("situacaoAutorizacao.v20201", "com.melratro.foundationws.tissws.implementation.v20201.SolicitationStatusConverter");
        MessageConverter.transactionClassesMap.put("situacaoAutorizacao.v20103", "com.melratro.foundationws.tissws.implementation.v20103.SolicitationStatusConverter");
        MessageConverter.transactionClassesMap.put("situacaoProtocolo.v20201", "com.melratro.foundationws.tissws.implementation.v20201.ProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("situacaoProtocolo.v20103", "com.melratro.foundationws.tissws.implementation.v20103.ProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoDemonstrativoRetorno.v20201", "com.melratro.foundationws.tissws.implementation.v20201.RequestReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoDemonstrativoRetorno.v20103", "com.melratro.foundationws.tissws.implementation.v20103.RequestReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoProcedimento.v20201", "com.melratro.foundationws.tissws.implementation.v20201.RequestProcedureConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoProcedimento.v20103", "com.melratro.foundationws.tissws.implementation.v20103.RequestProcedureConverter");
        // Older suffixes use the name "solicitacaoStatusAutorizacao", while the alias
        // SOLICITA_STATUS_AUTORIZACAO translates to "solicitaStatusAutorizacao". A lookup reaches
        // these lines only when the raw name "solicitacaoStatusAutorizacao" is given as the
        // transaction type.
        MessageConverter.transactionClassesMap.put("solicitacaoStatusAutorizacao.v20201", "com.melratro.foundationws.tissws.implementation.v20201.RequestAuthorizationStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusAutorizacao.v20103", "com.melratro.foundationws.tissws.implementation.v20103.RequestAuthorizationStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusProtocolo.v20201", "com.melratro.foundationws.tissws.implementation.v20201.RequestProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusProtocolo.v20103", "com.melratro.foundationws.tissws.implementation.v20103.RequestProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("verificaElegibilidade.v20201", "com.melratro.foundationws.tissws.implementation.v20201.VerifyElegibilityConverter");
        MessageConverter.transactionClassesMap.put("verificaElegibilidade.v20103", "com.melratro.foundationws.tissws.implementation.v20103.VerifyElegibilityConverter");
        // The v20202 group repeats the transaction names of the two earlier suffixes and adds
        // "comunicacaoBeneficiario". No alias key in messageTranslatorMap produces that name, so
        // these entries are found only through the raw name. A lookup with
        // COMUNICACAO_BENEFICIARIO becomes "comunicacaoInternacao.v20202", and no such key exists.
        MessageConverter.transactionClassesMap.put("autorizacaoServico.v20202", "com.melratro.foundationws.tissws.implementation.v20202.ServiceAuthorizationConverter");
        MessageConverter.transactionClassesMap.put("cancelaGuia.v20202", "com.melratro.foundationws.tissws.implementation.v20202.CancelSolicitationConverter");
        MessageConverter.transactionClassesMap.put("demonstrativoRetorno.v20202", "com.melratro.foundationws.tissws.implementation.v20202.ReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("loteGuias.v20202", "com.melratro.foundationws.tissws.implementation.v20202.InvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("protocoloRecebimento.v20202", "com.melratro.foundationws.tissws.implementation.v20202.ReceiptProtocolConverter");
        MessageConverter.transactionClassesMap.put("reciboCancelaGuia.v20202", "com.melratro.foundationws.tissws.implementation.v20202.CancelSolicitationResponseConverter");
        MessageConverter.transactionClassesMap.put("respostaElegibilidade.v20202", "com.melratro.foundationws.tissws.implementation.v20202.ElegibilityResponseConverter");
        MessageConverter.transactionClassesMap.put("situacaoAutorizacao.v20202", "com.melratro.foundationws.tissws.implementation.v20202.SolicitationStatusConverter");
        MessageConverter.transactionClassesMap.put("situacaoProtocolo.v20202", "com.melratro.foundationws.tissws.implementation.v20202.ProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoDemonstrativoRetorno.v20202", "com.melratro.foundationws.tissws.implementation.v20202.RequestReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoProcedimento.v20202", "com.melratro.foundationws.tissws.implementation.v20202.RequestProcedureConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusAutorizacao.v20202", "com.melratro.foundationws.tissws.implementation.v20202.RequestAuthorizationStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusProtocolo.v20202", "com.melratro.foundationws.tissws.implementation.v20202.RequestProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("verificaElegibilidade.v20202", "com.melratro.foundationws.tissws.implementation.v20202.VerifyElegibilityConverter");
        // This converter class, like every other one, is instantiated during class initialization
        // even if no caller ever asks for it. A constructor that throws, or a class with no
        // accessible no-argument constructor, therefore breaks the whole registry and not just
        // this entry.
        MessageConverter.transactionClassesMap.put("comunicacaoBeneficiario.v20202", "com.melratro.foundationws.tissws.implementation.v20202.InsuranceUserCommunicationConverter");
        // The v20203 group is the first older group that uses "recebimentoLote", so
        // PROTOCOLO_RECEBIMENTO resolves directly for this suffix. Transaction names such as
        // "loteAnexos" or "recursoGlosa" are not registered for any of the older suffixes, and a
        // lookup for them returns null.
        MessageConverter.transactionClassesMap.put("autorizacaoServico.v20203", "com.melratro.foundationws.tissws.implementation.v20203.ServiceAuthorizationConverter");
        MessageConverter.transactionClassesMap.put("cancelaGuia.v20203", "com.melratro.foundationws.tissws.implementation.v20203.CancelSolicitationConverter");
        MessageConverter.transactionClassesMap.put("demonstrativoRetorno.v20203", "com.melratro.foundationws.tissws.implementation.v20203.ReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("loteGuias.v20203", "com.melratro.foundationws.tissws.implementation.v20203.InvoiceGroupConverter");
        // The class is ReceiptProtocolConverter here, while the later groups register a class
        // named ReceiptProtocolResponseConverter under the same "recebimentoLote" name. Only the
        // fully qualified class name matters to Class.forName, so the two naming styles coexist.
        MessageConverter.transactionClassesMap.put("recebimentoLote.v20203", "com.melratro.foundationws.tissws.implementation.v20203.ReceiptProtocolConverter");
        MessageConverter.transactionClassesMap.put("reciboCancelaGuia.v20203", "com.melratro.foundationws.tissws.implementation.v20203.CancelSolicitationResponseConverter");
        MessageConverter.transactionClassesMap.put("respostaElegibilidade.v20203", "com.melratro.foundationws.tissws.implementation.v20203.ElegibilityResponseConverter");
        MessageConverter.transactionClassesMap.put("situacaoAutorizacao.v20203", "com.melratro.foundationws.tissws.implementation.v20203.SolicitationStatusConverter");
        MessageConverter.transactionClassesMap.put("situacaoProtocolo.v20203", "com.melratro.foundationws.tissws.implementation.v20203.ProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoDemonstrativoRetorno.v20203", "com.melratro.foundationws.tissws.implementation.v20203.RequestReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoProcedimento.v20203", "com.melratro.foundationws.tissws.implementation.v20203.RequestProcedureConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusAutorizacao.v20203", "com.melratro.foundationws.tissws.implementation.v20203.RequestAuthorizationStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusProtocolo.v20203", "com.melratro.foundationws.tissws.implementation.v20203.RequestProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("verificaElegibilidade.v20203", "com.melratro.foundationws.tissws.implementation.v20203.VerifyElegibilityConverter");
        MessageConverter.transactionClassesMap.put("comunicacaoBeneficiario.v20203", "com.melratro.foundationws.tissws.implementation.v20203.InsuranceUserCommunicationConverter");
        // From v30200 on, each group registers the same transaction names in the same order, one
        // line each. Adding a suffix means copying a whole group with the new package and suffix.
        // messageTranslatorMap changes only when a new transaction type appears.
        MessageConverter.transactionClassesMap.put("loteGuias.v30200", "com.melratro.foundationws.tissws.implementation.v30200.InvoiceGroupConverter");
        // "loteAnexos" (plural) is reached from the alias ENVIO_ANEXO, and "loteAnexo" further
        // down is reached from PROTOCOLO_RECEBIMENTO_ANEXO. The two keys differ by one letter and
        // point to different converter classes, so renaming either one silently detaches its
        // alias.
        MessageConverter.transactionClassesMap.put("loteAnexos.v30200", "com.melratro.foundationws.tissws.implementation.v30200.AttachInvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoDemonstrativoRetorno.v30200", "com.melratro.foundationws.tissws.implementation.v30200.RequestReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusProtocolo.v30200", "com.melratro.foundationws.tissws.implementation.v30200.RequestProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoProcedimento.v30200", "com.melratro.foundationws.tissws.implementation.v30200.RequestProcedureConverter");
        MessageConverter.transactionClassesMap.put("situacaoAutorizacao.v30200", "com.melratro.foundationws.tissws.implementation.v30200.SolicitationStatusConverter");
        // This is the name produced by the alias SOLICITA_STATUS_AUTORIZACAO. It differs from the
        // "solicitacaoStatusAutorizacao" name used by the older groups.
        MessageConverter.transactionClassesMap.put("solicitaStatusAutorizacao.v30200", "com.melratro.foundationws.tissws.implementation.v30200.RequestAuthorizationStatusConverter");
        MessageConverter.transactionClassesMap.put("verificaElegibilidade.v30200", "com.melratro.foundationws.tissws.implementation.v30200.VerifyElegibilityConverter");
        MessageConverter.transactionClassesMap.put("cancelaGuia.v30200", "com.melratro.foundationws.tissws.implementation.v30200.CancelSolicitationConverter");
        // COMUNICACAO_BENEFICIARIO translates to "comunicacaoInternacao", so this key serves that
        // alias for the v30200 suffix.
        MessageConverter.transactionClassesMap.put("comunicacaoInternacao.v30200", "com.melratro.foundationws.tissws.implementation.v30200.InsuranceUserCommunicationConverter");
        MessageConverter.transactionClassesMap.put("recursoGlosa.v30200", "com.melratro.foundationws.tissws.implementation.v30200.RestrictionResourceConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusRecursoGlosa.v30200", "com.melratro.foundationws.tissws.implementation.v30200.RestrictionResourceStatusConverter");
        // The alias PROTOCOLO_RECEBIMENTO lands here. With a version compressing to v30200, the
        // lookup key is "recebimentoLote.v30200".
        MessageConverter.transactionClassesMap.put("recebimentoLote.v30200", "com.melratro.foundationws.tissws.implementation.v30200.ReceiptProtocolResponseConverter");
        MessageConverter.transactionClassesMap.put("loteAnexo.v30200", "com.melratro.foundationws.tissws.implementation.v30200.AttachInvoiceGroupResponseConverter");
        // The three aliases DEMONSTRATIVO_PAGAMENTO, DEMONSTRATIVO_ANALISE_CONTA and
        // DEMONSTRATIVO_ODONTOLOGIA all translate to "demonstrativoRetorno". For a given suffix
        // they all receive this same converter instance.
        MessageConverter.transactionClassesMap.put("demonstrativoRetorno.v30200", "com.melratro.foundationws.tissws.implementation.v30200.ReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("situacaoProtocolo.v30200", "com.melratro.foundationws.tissws.implementation.v30200.ProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("respostaElegibilidade.v30200", "com.melratro.foundationws.tissws.implementation.v30200.ElegibilityResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboCancelaGuia.v30200", "com.melratro.foundationws.tissws.implementation.v30200.CancelSolicitationResponseConverter");
        MessageConverter.transactionClassesMap.put("recebimentoRecurso.v30200", "com.melratro.foundationws.tissws.implementation.v30200.RestrictionResourceResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboComunicacao.v30200", "com.melratro.foundationws.tissws.implementation.v30200.InsuranceUserCommunicationResponseConverter");
        // RESPOSTA_SOLICITACAO translates to "autorizacaoServico", so this converter answers that
        // alias for this suffix.
        MessageConverter.transactionClassesMap.put("autorizacaoServico.v30200", "com.melratro.foundationws.tissws.implementation.v30200.ServiceAuthorizationConverter");
        MessageConverter.transactionClassesMap.put("respostaRecursoGlosa.v30200", "com.melratro.foundationws.tissws.implementation.v30200.RestrictionResourceStatusResponseConverter");
        // The v30201 group mirrors the v30200 group line for line. Only the package segment and
        // the key suffix change, and those two must stay equal to each other.
        MessageConverter.transactionClassesMap.put("loteGuias.v30201", "com.melratro.foundationws.tissws.implementation.v30201.InvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("loteAnexos.v30201", "com.melratro.foundationws.tissws.implementation.v30201.AttachInvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoDemonstrativoRetorno.v30201", "com.melratro.foundationws.tissws.implementation.v30201.RequestReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusProtocolo.v30201", "com.melratro.foundationws.tissws.implementation.v30201.RequestProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoProcedimento.v30201", "com.melratro.foundationws.tissws.implementation.v30201.RequestProcedureConverter");
        MessageConverter.transactionClassesMap.put("situacaoAutorizacao.v30201", "com.melratro.foundationws.tissws.implementation.v30201.SolicitationStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitaStatusAutorizacao.v30201", "com.melratro.foundationws.tissws.implementation.v30201.RequestAuthorizationStatusConverter");
        MessageConverter.transactionClassesMap.put("verificaElegibilidade.v30201", "com.melratro.foundationws.tissws.implementation.v30201.VerifyElegibilityConverter");
        MessageConverter.transactionClassesMap.put("cancelaGuia.v30201", "com.melratro.foundationws.tissws.implementation.v30201.CancelSolicitationConverter");
        MessageConverter.transactionClassesMap.put("comunicacaoInternacao.v30201", "com.melratro.foundationws.tissws.implementation.v30201.InsuranceUserCommunicationConverter");
        MessageConverter.transactionClassesMap.put("recursoGlosa.v30201", "com.melratro.foundationws.tissws.implementation.v30201.RestrictionResourceConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusRecursoGlosa.v30201", "com.melratro.foundationws.tissws.implementation.v30201.RestrictionResourceStatusConverter");
        MessageConverter.transactionClassesMap.put("recebimentoLote.v30201", "com.melratro.foundationws.tissws.implementation.v30201.ReceiptProtocolResponseConverter");
        MessageConverter.transactionClassesMap.put("loteAnexo.v30201", "com.melratro.foundationws.tissws.implementation.v30201.AttachInvoiceGroupResponseConverter");
        MessageConverter.transactionClassesMap.put("demonstrativoRetorno.v30201", "com.melratro.foundationws.tissws.implementation.v30201.ReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("situacaoProtocolo.v30201", "com.melratro.foundationws.tissws.implementation.v30201.ProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("respostaElegibilidade.v30201", "com.melratro.foundationws.tissws.implementation.v30201.ElegibilityResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboCancelaGuia.v30201", "com.melratro.foundationws.tissws.implementation.v30201.CancelSolicitationResponseConverter");
        MessageConverter.transactionClassesMap.put("recebimentoRecurso.v30201", "com.melratro.foundationws.tissws.implementation.v30201.RestrictionResourceResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboComunicacao.v30201", "com.melratro.foundationws.tissws.implementation.v30201.InsuranceUserCommunicationResponseConverter");
        MessageConverter.transactionClassesMap.put("autorizacaoServico.v30201", "com.melratro.foundationws.tissws.implementation.v30201.ServiceAuthorizationConverter");
        MessageConverter.transactionClassesMap.put("respostaRecursoGlosa.v30201", "com.melratro.foundationws.tissws.implementation.v30201.RestrictionResourceStatusResponseConverter");
        // The v30202 group follows the same layout. Its converter classes live in the v30202
        // package, and each one must return root and service classes distinct from those of every
        // other group.
        MessageConverter.transactionClassesMap.put("loteGuias.v30202", "com.melratro.foundationws.tissws.implementation.v30202.InvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("loteAnexos.v30202", "com.melratro.foundationws.tissws.implementation.v30202.AttachInvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoDemonstrativoRetorno.v30202", "com.melratro.foundationws.tissws.implementation.v30202.RequestReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusProtocolo.v30202", "com.melratro.foundationws.tissws.implementation.v30202.RequestProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoProcedimento.v30202", "com.melratro.foundationws.tissws.implementation.v30202.RequestProcedureConverter");
        MessageConverter.transactionClassesMap.put("situacaoAutorizacao.v30202", "com.melratro.foundationws.tissws.implementation.v30202.SolicitationStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitaStatusAutorizacao.v30202", "com.melratro.foundationws.tissws.implementation.v30202.RequestAuthorizationStatusConverter");
        MessageConverter.transactionClassesMap.put("verificaElegibilidade.v30202", "com.melratro.foundationws.tissws.implementation.v30202.VerifyElegibilityConverter");
        MessageConverter.transactionClassesMap.put("cancelaGuia.v30202", "com.melratro.foundationws.tissws.implementation.v30202.CancelSolicitationConverter");
        MessageConverter.transactionClassesMap.put("comunicacaoInternacao.v30202", "com.melratro.foundationws.tissws.implementation.v30202.InsuranceUserCommunicationConverter");
        MessageConverter.transactionClassesMap.put("recursoGlosa.v30202", "com.melratro.foundationws.tissws.implementation.v30202.RestrictionResourceConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusRecursoGlosa.v30202", "com.melratro.foundationws.tissws.implementation.v30202.RestrictionResourceStatusConverter");
        MessageConverter.transactionClassesMap.put("recebimentoLote.v30202", "com.melratro.foundationws.tissws.implementation.v30202.ReceiptProtocolResponseConverter");
        MessageConverter.transactionClassesMap.put("loteAnexo.v30202", "com.melratro.foundationws.tissws.implementation.v30202.AttachInvoiceGroupResponseConverter");
        MessageConverter.transactionClassesMap.put("demonstrativoRetorno.v30202", "com.melratro.foundationws.tissws.implementation.v30202.ReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("situacaoProtocolo.v30202", "com.melratro.foundationws.tissws.implementation.v30202.ProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("respostaElegibilidade.v30202", "com.melratro.foundationws.tissws.implementation.v30202.ElegibilityResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboCancelaGuia.v30202", "com.melratro.foundationws.tissws.implementation.v30202.CancelSolicitationResponseConverter");
        MessageConverter.transactionClassesMap.put("recebimentoRecurso.v30202", "com.melratro.foundationws.tissws.implementation.v30202.RestrictionResourceResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboComunicacao.v30202", "com.melratro.foundationws.tissws.implementation.v30202.InsuranceUserCommunicationResponseConverter");
        MessageConverter.transactionClassesMap.put("autorizacaoServico.v30202", "com.melratro.foundationws.tissws.implementation.v30202.ServiceAuthorizationConverter");
        MessageConverter.transactionClassesMap.put("respostaRecursoGlosa.v30202", "com.melratro.foundationws.tissws.implementation.v30202.RestrictionResourceStatusResponseConverter");
        // The v30300 group uses the same twenty-two transaction names as the groups before it.
        MessageConverter.transactionClassesMap.put("loteGuias.v30300", "com.melratro.foundationws.tissws.implementation.v30300.InvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("loteAnexos.v30300", "com.melratro.foundationws.tissws.implementation.v30300.AttachInvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoDemonstrativoRetorno.v30300", "com.melratro.foundationws.tissws.implementation.v30300.RequestReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusProtocolo.v30300", "com.melratro.foundationws.tissws.implementation.v30300.RequestProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoProcedimento.v30300", "com.melratro.foundationws.tissws.implementation.v30300.RequestProcedureConverter");
        MessageConverter.transactionClassesMap.put("situacaoAutorizacao.v30300", "com.melratro.foundationws.tissws.implementation.v30300.SolicitationStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitaStatusAutorizacao.v30300", "com.melratro.foundationws.tissws.implementation.v30300.RequestAuthorizationStatusConverter");
        MessageConverter.transactionClassesMap.put("verificaElegibilidade.v30300", "com.melratro.foundationws.tissws.implementation.v30300.VerifyElegibilityConverter");
        MessageConverter.transactionClassesMap.put("cancelaGuia.v30300", "com.melratro.foundationws.tissws.implementation.v30300.CancelSolicitationConverter");
        MessageConverter.transactionClassesMap.put("comunicacaoInternacao.v30300", "com.melratro.foundationws.tissws.implementation.v30300.InsuranceUserCommunicationConverter");
        MessageConverter.transactionClassesMap.put("recursoGlosa.v30300", "com.melratro.foundationws.tissws.implementation.v30300.RestrictionResourceConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusRecursoGlosa.v30300", "com.melratro.foundationws.tissws.implementation.v30300.RestrictionResourceStatusConverter");
        MessageConverter.transactionClassesMap.put("recebimentoLote.v30300", "com.melratro.foundationws.tissws.implementation.v30300.ReceiptProtocolResponseConverter");
        MessageConverter.transactionClassesMap.put("loteAnexo.v30300", "com.melratro.foundationws.tissws.implementation.v30300.AttachInvoiceGroupResponseConverter");
        MessageConverter.transactionClassesMap.put("demonstrativoRetorno.v30300", "com.melratro.foundationws.tissws.implementation.v30300.ReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("situacaoProtocolo.v30300", "com.melratro.foundationws.tissws.implementation.v30300.ProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("respostaElegibilidade.v30300", "com.melratro.foundationws.tissws.implementation.v30300.ElegibilityResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboCancelaGuia.v30300", "com.melratro.foundationws.tissws.implementation.v30300.CancelSolicitationResponseConverter");
        MessageConverter.transactionClassesMap.put("recebimentoRecurso.v30300", "com.melratro.foundationws.tissws.implementation.v30300.RestrictionResourceResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboComunicacao.v30300", "com.melratro.foundationws.tissws.implementation.v30300.InsuranceUserCommunicationResponseConverter");
        MessageConverter.transactionClassesMap.put("autorizacaoServico.v30300", "com.melratro.foundationws.tissws.implementation.v30300.ServiceAuthorizationConverter");
        MessageConverter.transactionClassesMap.put("respostaRecursoGlosa.v30300", "com.melratro.foundationws.tissws.implementation.v30300.RestrictionResourceStatusResponseConverter");
        // The v30301 group follows the same layout. The key suffix must equal the
        // compressedVersionString of the version callers pass in, or the entry is never found.
        MessageConverter.transactionClassesMap.put("loteGuias.v30301", "com.melratro.foundationws.tissws.implementation.v30301.InvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("loteAnexos.v30301", "com.melratro.foundationws.tissws.implementation.v30301.AttachInvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoDemonstrativoRetorno.v30301", "com.melratro.foundationws.tissws.implementation.v30301.RequestReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusProtocolo.v30301", "com.melratro.foundationws.tissws.implementation.v30301.RequestProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoProcedimento.v30301", "com.melratro.foundationws.tissws.implementation.v30301.RequestProcedureConverter");
        MessageConverter.transactionClassesMap.put("situacaoAutorizacao.v30301", "com.melratro.foundationws.tissws.implementation.v30301.SolicitationStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitaStatusAutorizacao.v30301", "com.melratro.foundationws.tissws.implementation.v30301.RequestAuthorizationStatusConverter");
        MessageConverter.transactionClassesMap.put("verificaElegibilidade.v30301", "com.melratro.foundationws.tissws.implementation.v30301.VerifyElegibilityConverter");
        MessageConverter.transactionClassesMap.put("cancelaGuia.v30301", "com.melratro.foundationws.tissws.implementation.v30301.CancelSolicitationConverter");
        MessageConverter.transactionClassesMap.put("comunicacaoInternacao.v30301", "com.melratro.foundationws.tissws.implementation.v30301.InsuranceUserCommunicationConverter");
        MessageConverter.transactionClassesMap.put("recursoGlosa.v30301", "com.melratro.foundationws.tissws.implementation.v30301.RestrictionResourceConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusRecursoGlosa.v30301", "com.melratro.foundationws.tissws.implementation.v30301.RestrictionResourceStatusConverter");
        MessageConverter.transactionClassesMap.put("recebimentoLote.v30301", "com.melratro.foundationws.tissws.implementation.v30301.ReceiptProtocolResponseConverter");
        MessageConverter.transactionClassesMap.put("loteAnexo.v30301", "com.melratro.foundationws.tissws.implementation.v30301.AttachInvoiceGroupResponseConverter");
        MessageConverter.transactionClassesMap.put("demonstrativoRetorno.v30301", "com.melratro.foundationws.tissws.implementation.v30301.ReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("situacaoProtocolo.v30301", "com.melratro.foundationws.tissws.implementation.v30301.ProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("respostaElegibilidade.v30301", "com.melratro.foundationws.tissws.implementation.v30301.ElegibilityResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboCancelaGuia.v30301", "com.melratro.foundationws.tissws.implementation.v30301.CancelSolicitationResponseConverter");
        MessageConverter.transactionClassesMap.put("recebimentoRecurso.v30301", "com.melratro.foundationws.tissws.implementation.v30301.RestrictionResourceResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboComunicacao.v30301", "com.melratro.foundationws.tissws.implementation.v30301.InsuranceUserCommunicationResponseConverter");
        MessageConverter.transactionClassesMap.put("autorizacaoServico.v30301", "com.melratro.foundationws.tissws.implementation.v30301.ServiceAuthorizationConverter");
        MessageConverter.transactionClassesMap.put("respostaRecursoGlosa.v30301", "com.melratro.foundationws.tissws.implementation.v30301.RestrictionResourceStatusResponseConverter");
        // The v30302 group registers one converter per transaction name, in the same order as the
        // other recent groups.
        MessageConverter.transactionClassesMap.put("loteGuias.v30302", "com.melratro.foundationws.tissws.implementation.v30302.InvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("loteAnexos.v30302", "com.melratro.foundationws.tissws.implementation.v30302.AttachInvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoDemonstrativoRetorno.v30302", "com.melratro.foundationws.tissws.implementation.v30302.RequestReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusProtocolo.v30302", "com.melratro.foundationws.tissws.implementation.v30302.RequestProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoProcedimento.v30302", "com.melratro.foundationws.tissws.implementation.v30302.RequestProcedureConverter");
        MessageConverter.transactionClassesMap.put("situacaoAutorizacao.v30302", "com.melratro.foundationws.tissws.implementation.v30302.SolicitationStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitaStatusAutorizacao.v30302", "com.melratro.foundationws.tissws.implementation.v30302.RequestAuthorizationStatusConverter");
        MessageConverter.transactionClassesMap.put("verificaElegibilidade.v30302", "com.melratro.foundationws.tissws.implementation.v30302.VerifyElegibilityConverter");
        MessageConverter.transactionClassesMap.put("cancelaGuia.v30302", "com.melratro.foundationws.tissws.implementation.v30302.CancelSolicitationConverter");
        MessageConverter.transactionClassesMap.put("comunicacaoInternacao.v30302", "com.melratro.foundationws.tissws.implementation.v30302.InsuranceUserCommunicationConverter");
        MessageConverter.transactionClassesMap.put("recursoGlosa.v30302", "com.melratro.foundationws.tissws.implementation.v30302.RestrictionResourceConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusRecursoGlosa.v30302", "com.melratro.foundationws.tissws.implementation.v30302.RestrictionResourceStatusConverter");
        MessageConverter.transactionClassesMap.put("recebimentoLote.v30302", "com.melratro.foundationws.tissws.implementation.v30302.ReceiptProtocolResponseConverter");
        MessageConverter.transactionClassesMap.put("loteAnexo.v30302", "com.melratro.foundationws.tissws.implementation.v30302.AttachInvoiceGroupResponseConverter");
        MessageConverter.transactionClassesMap.put("demonstrativoRetorno.v30302", "com.melratro.foundationws.tissws.implementation.v30302.ReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("situacaoProtocolo.v30302", "com.melratro.foundationws.tissws.implementation.v30302.ProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("respostaElegibilidade.v30302", "com.melratro.foundationws.tissws.implementation.v30302.ElegibilityResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboCancelaGuia.v30302", "com.melratro.foundationws.tissws.implementation.v30302.CancelSolicitationResponseConverter");
        MessageConverter.transactionClassesMap.put("recebimentoRecurso.v30302", "com.melratro.foundationws.tissws.implementation.v30302.RestrictionResourceResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboComunicacao.v30302", "com.melratro.foundationws.tissws.implementation.v30302.InsuranceUserCommunicationResponseConverter");
        MessageConverter.transactionClassesMap.put("autorizacaoServico.v30302", "com.melratro.foundationws.tissws.implementation.v30302.ServiceAuthorizationConverter");
        MessageConverter.transactionClassesMap.put("respostaRecursoGlosa.v30302", "com.melratro.foundationws.tissws.implementation.v30302.RestrictionResourceStatusResponseConverter");
        // The v30303 group follows the same layout as the v30200 group.
        MessageConverter.transactionClassesMap.put("loteGuias.v30303", "com.melratro.foundationws.tissws.implementation.v30303.InvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("loteAnexos.v30303", "com.melratro.foundationws.tissws.implementation.v30303.AttachInvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoDemonstrativoRetorno.v30303", "com.melratro.foundationws.tissws.implementation.v30303.RequestReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusProtocolo.v30303", "com.melratro.foundationws.tissws.implementation.v30303.RequestProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoProcedimento.v30303", "com.melratro.foundationws.tissws.implementation.v30303.RequestProcedureConverter");
        MessageConverter.transactionClassesMap.put("situacaoAutorizacao.v30303", "com.melratro.foundationws.tissws.implementation.v30303.SolicitationStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitaStatusAutorizacao.v30303", "com.melratro.foundationws.tissws.implementation.v30303.RequestAuthorizationStatusConverter");
        MessageConverter.transactionClassesMap.put("verificaElegibilidade.v30303", "com.melratro.foundationws.tissws.implementation.v30303.VerifyElegibilityConverter");
        MessageConverter.transactionClassesMap.put("cancelaGuia.v30303", "com.melratro.foundationws.tissws.implementation.v30303.CancelSolicitationConverter");
        MessageConverter.transactionClassesMap.put("comunicacaoInternacao.v30303", "com.melratro.foundationws.tissws.implementation.v30303.InsuranceUserCommunicationConverter");
        MessageConverter.transactionClassesMap.put("recursoGlosa.v30303", "com.melratro.foundationws.tissws.implementation.v30303.RestrictionResourceConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusRecursoGlosa.v30303", "com.melratro.foundationws.tissws.implementation.v30303.RestrictionResourceStatusConverter");
        MessageConverter.transactionClassesMap.put("recebimentoLote.v30303", "com.melratro.foundationws.tissws.implementation.v30303.ReceiptProtocolResponseConverter");
        MessageConverter.transactionClassesMap.put("loteAnexo.v30303", "com.melratro.foundationws.tissws.implementation.v30303.AttachInvoiceGroupResponseConverter");
        MessageConverter.transactionClassesMap.put("demonstrativoRetorno.v30303", "com.melratro.foundationws.tissws.implementation.v30303.ReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("situacaoProtocolo.v30303", "com.melratro.foundationws.tissws.implementation.v30303.ProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("respostaElegibilidade.v30303", "com.melratro.foundationws.tissws.implementation.v30303.ElegibilityResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboCancelaGuia.v30303", "com.melratro.foundationws.tissws.implementation.v30303.CancelSolicitationResponseConverter");
        MessageConverter.transactionClassesMap.put("recebimentoRecurso.v30303", "com.melratro.foundationws.tissws.implementation.v30303.RestrictionResourceResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboComunicacao.v30303", "com.melratro.foundationws.tissws.implementation.v30303.InsuranceUserCommunicationResponseConverter");
        MessageConverter.transactionClassesMap.put("autorizacaoServico.v30303", "com.melratro.foundationws.tissws.implementation.v30303.ServiceAuthorizationConverter");
        MessageConverter.transactionClassesMap.put("respostaRecursoGlosa.v30303", "com.melratro.foundationws.tissws.implementation.v30303.RestrictionResourceStatusResponseConverter");
        // The v30400 group follows the same layout. fromVersion relies on the same suffix text
        // appearing in each converter's package name.
        MessageConverter.transactionClassesMap.put("loteGuias.v30400", "com.melratro.foundationws.tissws.implementation.v30400.InvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("loteAnexos.v30400", "com.melratro.foundationws.tissws.implementation.v30400.AttachInvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoDemonstrativoRetorno.v30400", "com.melratro.foundationws.tissws.implementation.v30400.RequestReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusProtocolo.v30400", "com.melratro.foundationws.tissws.implementation.v30400.RequestProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoProcedimento.v30400", "com.melratro.foundationws.tissws.implementation.v30400.RequestProcedureConverter");
        MessageConverter.transactionClassesMap.put("situacaoAutorizacao.v30400", "com.melratro.foundationws.tissws.implementation.v30400.SolicitationStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitaStatusAutorizacao.v30400", "com.melratro.foundationws.tissws.implementation.v30400.RequestAuthorizationStatusConverter");
        MessageConverter.transactionClassesMap.put("verificaElegibilidade.v30400", "com.melratro.foundationws.tissws.implementation.v30400.VerifyElegibilityConverter");
        MessageConverter.transactionClassesMap.put("cancelaGuia.v30400", "com.melratro.foundationws.tissws.implementation.v30400.CancelSolicitationConverter");
        MessageConverter.transactionClassesMap.put("comunicacaoInternacao.v30400", "com.melratro.foundationws.tissws.implementation.v30400.InsuranceUserCommunicationConverter");
        MessageConverter.transactionClassesMap.put("recursoGlosa.v30400", "com.melratro.foundationws.tissws.implementation.v30400.RestrictionResourceConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusRecursoGlosa.v30400", "com.melratro.foundationws.tissws.implementation.v30400.RestrictionResourceStatusConverter");
        MessageConverter.transactionClassesMap.put("recebimentoLote.v30400", "com.melratro.foundationws.tissws.implementation.v30400.ReceiptProtocolResponseConverter");
        MessageConverter.transactionClassesMap.put("loteAnexo.v30400", "com.melratro.foundationws.tissws.implementation.v30400.AttachInvoiceGroupResponseConverter");
        MessageConverter.transactionClassesMap.put("demonstrativoRetorno.v30400", "com.melratro.foundationws.tissws.implementation.v30400.ReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("situacaoProtocolo.v30400", "com.melratro.foundationws.tissws.implementation.v30400.ProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("respostaElegibilidade.v30400", "com.melratro.foundationws.tissws.implementation.v30400.ElegibilityResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboCancelaGuia.v30400", "com.melratro.foundationws.tissws.implementation.v30400.CancelSolicitationResponseConverter");
        MessageConverter.transactionClassesMap.put("recebimentoRecurso.v30400", "com.melratro.foundationws.tissws.implementation.v30400.RestrictionResourceResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboComunicacao.v30400", "com.melratro.foundationws.tissws.implementation.v30400.InsuranceUserCommunicationResponseConverter");
        MessageConverter.transactionClassesMap.put("autorizacaoServico.v30400", "com.melratro.foundationws.tissws.implementation.v30400.ServiceAuthorizationConverter");
        MessageConverter.transactionClassesMap.put("respostaRecursoGlosa.v30400", "com.melratro.foundationws.tissws.implementation.v30400.RestrictionResourceStatusResponseConverter");
        // The v30401 group follows the same layout as the other recent groups.
        MessageConverter.transactionClassesMap.put("loteGuias.v30401", "com.melratro.foundationws.tissws.implementation.v30401.InvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("loteAnexos.v30401", "com.melratro.foundationws.tissws.implementation.v30401.AttachInvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoDemonstrativoRetorno.v30401", "com.melratro.foundationws.tissws.implementation.v30401.RequestReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusProtocolo.v30401", "com.melratro.foundationws.tissws.implementation.v30401.RequestProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoProcedimento.v30401", "com.melratro.foundationws.tissws.implementation.v30401.RequestProcedureConverter");
        MessageConverter.transactionClassesMap.put("situacaoAutorizacao.v30401", "com.melratro.foundationws.tissws.implementation.v30401.SolicitationStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitaStatusAutorizacao.v30401", "com.melratro.foundationws.tissws.implementation.v30401.RequestAuthorizationStatusConverter");
        MessageConverter.transactionClassesMap.put("verificaElegibilidade.v30401", "com.melratro.foundationws.tissws.implementation.v30401.VerifyElegibilityConverter");
        MessageConverter.transactionClassesMap.put("cancelaGuia.v30401", "com.melratro.foundationws.tissws.implementation.v30401.CancelSolicitationConverter");
        MessageConverter.transactionClassesMap.put("comunicacaoInternacao.v30401", "com.melratro.foundationws.tissws.implementation.v30401.InsuranceUserCommunicationConverter");
        MessageConverter.transactionClassesMap.put("recursoGlosa.v30401", "com.melratro.foundationws.tissws.implementation.v30401.RestrictionResourceConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusRecursoGlosa.v30401", "com.melratro.foundationws.tissws.implementation.v30401.RestrictionResourceStatusConverter");
        MessageConverter.transactionClassesMap.put("recebimentoLote.v30401", "com.melratro.foundationws.tissws.implementation.v30401.ReceiptProtocolResponseConverter");
        MessageConverter.transactionClassesMap.put("loteAnexo.v30401", "com.melratro.foundationws.tissws.implementation.v30401.AttachInvoiceGroupResponseConverter");
        MessageConverter.transactionClassesMap.put("demonstrativoRetorno.v30401", "com.melratro.foundationws.tissws.implementation.v30401.ReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("situacaoProtocolo.v30401", "com.melratro.foundationws.tissws.implementation.v30401.ProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("respostaElegibilidade.v30401", "com.melratro.foundationws.tissws.implementation.v30401.ElegibilityResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboCancelaGuia.v30401", "com.melratro.foundationws.tissws.implementation.v30401.CancelSolicitationResponseConverter");
        MessageConverter.transactionClassesMap.put("recebimentoRecurso.v30401", "com.melratro.foundationws.tissws.implementation.v30401.RestrictionResourceResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboComunicacao.v30401", "com.melratro.foundationws.tissws.implementation.v30401.InsuranceUserCommunicationResponseConverter");
        MessageConverter.transactionClassesMap.put("autorizacaoServico.v30401", "com.melratro.foundationws.tissws.implementation.v30401.ServiceAuthorizationConverter");
        MessageConverter.transactionClassesMap.put("respostaRecursoGlosa.v30401", "com.melratro.foundationws.tissws.implementation.v30401.RestrictionResourceStatusResponseConverter");
        // The v30500 group is the last one registered. Its classes are loaded by the loop below
        // exactly like every earlier entry.
        MessageConverter.transactionClassesMap.put("loteGuias.v30500", "com.melratro.foundationws.tissws.implementation.v30500.InvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("loteAnexos.v30500", "com.melratro.foundationws.tissws.implementation.v30500.AttachInvoiceGroupConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoDemonstrativoRetorno.v30500", "com.melratro.foundationws.tissws.implementation.v30500.RequestReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusProtocolo.v30500", "com.melratro.foundationws.tissws.implementation.v30500.RequestProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoProcedimento.v30500", "com.melratro.foundationws.tissws.implementation.v30500.RequestProcedureConverter");
        MessageConverter.transactionClassesMap.put("situacaoAutorizacao.v30500", "com.melratro.foundationws.tissws.implementation.v30500.SolicitationStatusConverter");
        MessageConverter.transactionClassesMap.put("solicitaStatusAutorizacao.v30500", "com.melratro.foundationws.tissws.implementation.v30500.RequestAuthorizationStatusConverter");
        MessageConverter.transactionClassesMap.put("verificaElegibilidade.v30500", "com.melratro.foundationws.tissws.implementation.v30500.VerifyElegibilityConverter");
        MessageConverter.transactionClassesMap.put("cancelaGuia.v30500", "com.melratro.foundationws.tissws.implementation.v30500.CancelSolicitationConverter");
        MessageConverter.transactionClassesMap.put("comunicacaoInternacao.v30500", "com.melratro.foundationws.tissws.implementation.v30500.InsuranceUserCommunicationConverter");
        MessageConverter.transactionClassesMap.put("recursoGlosa.v30500", "com.melratro.foundationws.tissws.implementation.v30500.RestrictionResourceConverter");
        MessageConverter.transactionClassesMap.put("solicitacaoStatusRecursoGlosa.v30500", "com.melratro.foundationws.tissws.implementation.v30500.RestrictionResourceStatusConverter");
        MessageConverter.transactionClassesMap.put("recebimentoLote.v30500", "com.melratro.foundationws.tissws.implementation.v30500.ReceiptProtocolResponseConverter");
        MessageConverter.transactionClassesMap.put("loteAnexo.v30500", "com.melratro.foundationws.tissws.implementation.v30500.AttachInvoiceGroupResponseConverter");
        MessageConverter.transactionClassesMap.put("demonstrativoRetorno.v30500", "com.melratro.foundationws.tissws.implementation.v30500.ReturnDemoConverter");
        MessageConverter.transactionClassesMap.put("situacaoProtocolo.v30500", "com.melratro.foundationws.tissws.implementation.v30500.ProtocolStatusConverter");
        MessageConverter.transactionClassesMap.put("respostaElegibilidade.v30500", "com.melratro.foundationws.tissws.implementation.v30500.ElegibilityResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboCancelaGuia.v30500", "com.melratro.foundationws.tissws.implementation.v30500.CancelSolicitationResponseConverter");
        MessageConverter.transactionClassesMap.put("recebimentoRecurso.v30500", "com.melratro.foundationws.tissws.implementation.v30500.RestrictionResourceResponseConverter");
        MessageConverter.transactionClassesMap.put("reciboComunicacao.v30500", "com.melratro.foundationws.tissws.implementation.v30500.InsuranceUserCommunicationResponseConverter");
        MessageConverter.transactionClassesMap.put("autorizacaoServico.v30500", "com.melratro.foundationws.tissws.implementation.v30500.ServiceAuthorizationConverter");
        // After this line transactionClassesMap is complete, and the loop below iterates its key
        // set. HashMap iteration order is unspecified, so the order in which converters are
        // instantiated does not follow the order of these lines.
        MessageConverter.transactionClassesMap.put("respostaRecursoGlosa.v30500", "com.melratro.foundationws.tissws.implementation.v30500.RestrictionResourceStatusResponseConverter");
        
        // This map translates the transaction type text taken from a message header into the
        // transaction name used in transactionClassesMap keys. Types missing here are used
        // unchanged by translateTransactionType.
        MessageConverter.messageTranslatorMap = new HashMap<String, String>();

        // ENVIO_LOTE_GUIAS becomes "loteGuias". Combined with a version whose compressed string is
        // v30500, that gives the key "loteGuias.v30500", which resolves to the v30500
        // InvoiceGroupConverter.
        MessageConverter.messageTranslatorMap.put("ENVIO_LOTE_GUIAS", "loteGuias");
        // This alias targets the plural "loteAnexos", unlike PROTOCOLO_RECEBIMENTO_ANEXO below,
        // which targets "loteAnexo".
        MessageConverter.messageTranslatorMap.put("ENVIO_ANEXO", "loteAnexos");
        MessageConverter.messageTranslatorMap.put("SOLIC_DEMONSTRATIVO_RETORNO", "solicitacaoDemonstrativoRetorno");
        MessageConverter.messageTranslatorMap.put("SOLIC_STATUS_PROTOCOLO", "solicitacaoStatusProtocolo");
        MessageConverter.messageTranslatorMap.put("SOLICITACAO_PROCEDIMENTOS", "solicitacaoProcedimento");
        // The target here is "solicitaStatusAutorizacao", which only the groups from v30200 on
        // register.
        MessageConverter.messageTranslatorMap.put("SOLICITA_STATUS_AUTORIZACAO", "solicitaStatusAutorizacao");
        MessageConverter.messageTranslatorMap.put("VERIFICA_ELEGIBILIDADE", "verificaElegibilidade");
        MessageConverter.messageTranslatorMap.put("CANCELA_GUIA", "cancelaGuia");
        // The alias COMUNICACAO_BENEFICIARIO maps to "comunicacaoInternacao", which is not the
        // same text as the "comunicacaoBeneficiario" keys of the v20202 and v20203 groups.
        MessageConverter.messageTranslatorMap.put("COMUNICACAO_BENEFICIARIO", "comunicacaoInternacao");
        MessageConverter.messageTranslatorMap.put("RECURSO_GLOSA", "recursoGlosa");
        MessageConverter.messageTranslatorMap.put("SOLIC_STATUS_RECURSO_GLOSA", "solicitacaoStatusRecursoGlosa");
        // PROTOCOLO_RECEBIMENTO maps to "recebimentoLote", the name used from v20203 on.
        MessageConverter.messageTranslatorMap.put("PROTOCOLO_RECEBIMENTO", "recebimentoLote");
        MessageConverter.messageTranslatorMap.put("PROTOCOLO_RECEBIMENTO_ANEXO", "loteAnexo");
        // Three demonstration types in a row collapse to one transaction name. Distinguishing
        // them, if needed, is left to the converter, which receives the original transactionType
        // string in its conversion methods.
        MessageConverter.messageTranslatorMap.put("DEMONSTRATIVO_PAGAMENTO", "demonstrativoRetorno");
        MessageConverter.messageTranslatorMap.put("DEMONSTRATIVO_ANALISE_CONTA", "demonstrativoRetorno");
        MessageConverter.messageTranslatorMap.put("DEMONSTRATIVO_ODONTOLOGIA", "demonstrativoRetorno");
        MessageConverter.messageTranslatorMap.put("SITUACAO_PROTOCOLO", "situacaoProtocolo");
        // SITUACAO_ELEGIBILIDADE resolves to "respostaElegibilidade", the name registered in every
        // group.
        MessageConverter.messageTranslatorMap.put("SITUACAO_ELEGIBILIDADE", "respostaElegibilidade");
        MessageConverter.messageTranslatorMap.put("STATUS_AUTORIZACAO", "situacaoAutorizacao");
        MessageConverter.messageTranslatorMap.put("CANCELAMENTO_GUIA_RECIBO", "reciboCancelaGuia");
        MessageConverter.messageTranslatorMap.put("RECEBIMENTO_RECURSO_GLOSA", "recebimentoRecurso");
        MessageConverter.messageTranslatorMap.put("RECIBO_COMUNICACAO", "reciboComunicacao");
        // The response to a solicitation is handled by the "autorizacaoServico" converter of the
        // requested version.
        MessageConverter.messageTranslatorMap.put("RESPOSTA_SOLICITACAO", "autorizacaoServico");
        // This is the last alias. Any transaction type not listed above, including a null one, is
        // looked up in transactionClassesMap exactly as given.
        MessageConverter.messageTranslatorMap.put("RESPOSTA_RECURSO_GLOSA", "respostaRecursoGlosa");
        /*
         * O laço abaixo instancia cada conversor registrado e o guarda nos mapas de instâncias,
         * rejeitando dois conversores para o mesmo par de classes root/service.
         */
        MessageConverter.convertersInstanceMap = null;
        // Both instance maps stay null until the try below creates them. If creation fails, the
        // class never finishes initializing, so no method can observe them null afterwards.
        MessageConverter.convertersByTransactionMap = null;

        // Anything thrown from this static block aborts initialization of MessageConverter with
        // ExceptionInInitializerError. That includes the ambiguity error and the RuntimeException
        // wrappers. After that, every later use of the class in the same class loader fails with
        // NoClassDefFoundError. A class missing from the class loader is not among them: it is
        // reported and skipped, so only its own transaction and version are left without a
        // converter.
        try {
            // MultiKeyMap indexes values by the combination of two keys, here the root class and
            // the service class a converter reports. get with the same two objects in the same
            // order returns the stored converter, and returns null otherwise.
            MessageConverter.convertersInstanceMap = new MultiKeyMap();
            // This map holds one entry for each transactionClassesMap key whose class could be
            // loaded. Its keys are the same "transaction.version" strings, not the class names.
            MessageConverter.convertersByTransactionMap = new HashMap<String, MessageConverter<?, ?>>();
            // This is a live key set view of the map. Nothing in the loop modifies
            // transactionClassesMap, so iterating it cannot fail with a concurrent modification.
            Set<String> transactionClassesKeys = MessageConverter.transactionClassesMap.keySet();

            // Each pass loads one class, instantiates it, checks its root/service pair and
            // registers it in both maps. The first duplicate pair aborts the loop and class
            // initialization.
            for (String key : transactionClassesKeys) {
                String value = MessageConverter.transactionClassesMap.get(key);
                MessageConverter<?, ?> converter = null;

                // Only ClassNotFoundException is handled inside the loop. InstantiationException
                // and IllegalAccessException escape to the outer catch, and errors raised by the
                // class's own static initializer propagate unchanged.
                try {
                    @SuppressWarnings("unchecked")
                    Class<MessageConverter<?, ?>> clz = (Class<MessageConverter<?, ?>>)Class.forName(value);
                    // Class.newInstance needs an accessible no-argument constructor. An abstract
                    // class or one without such a constructor raises InstantiationException, and
                    // an inaccessible constructor raises IllegalAccessException. Both are caught
                    // outside the loop.
                    converter = clz.newInstance();
                } catch (ClassNotFoundException e) {
                    // Prints the missing class name to standard output and goes on with the next
                    // entry.
                    System.out.println("[ERROR] [MessageConverter.enclosing_method()] [A classe " + value + " n\u00e3o foi encontrada no ClassLoader]");
                    // A missing class leaves its key absent from convertersByTransactionMap, so
                    // getInstance returns null for that transaction and version instead of
                    // failing.
                    continue;
                }

                // The pair is taken from the new instance itself, not from the map key. Two
                // entries whose converters report the same root and service classes collide here
                // even if their keys differ.
                Object existingConverter = MessageConverter.convertersInstanceMap.get(converter.getRootClass(), converter.getServiceClass());

                if (null == existingConverter) {
                    // The converter is stored under its class pair first and then under its
                    // transaction key. Both maps therefore point to the same instance, shared by
                    // every caller.
                    MessageConverter.convertersInstanceMap.put(converter.getRootClass(), converter.getServiceClass(), converter);
                    // Keys in transactionClassesMap are unique because they come from a HashMap,
                    // so this put never replaces an earlier converter.
                    MessageConverter.convertersByTransactionMap.put(key, converter);
                } else {
                    // This throws instead of keeping the first converter. Because HashMap order is
                    // unspecified, keeping either one would make the chosen converter depend on
                    // iteration order. The message lists the clashing root and service classes.
                    throw new IllegalArgumentException("Ambiguidade na cria\u00e7\u00e3o de MessageConverter para classes: " + Arrays.toString(new Object[] {
                            converter.getRootClass(), converter.getServiceClass() }) + ".");
                }

            }

        } catch (InstantiationException e) {
            // Wrapping turns the checked exception into an unchecked one, as a static initializer
            // requires. The original exception stays available as the cause.
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            // Same wrapping for a converter whose no-argument constructor is not accessible.
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the root-side message from a service-side message. Implementations receive the
     * original transactionType and version strings as given by the caller, not their translated
     * forms.
     */
    public abstract T toRootMessage(U serviceMessage, String transactionType, String version);

    /**
     * Builds the service-side message from a root-side message. It is the reverse direction of
     * toRootMessage, with the same transactionType and version arguments.
     */
    public abstract U toServiceMessage(T rootMessage, String transactionType, String version);

    /**
     * Resolves a converter from header values. The transaction type goes through the alias table,
     * the version is compressed through TISSVersion, and the two are joined with a dot. It returns
     * null when no converter is registered for that key.
     */
    public static <T, U> MessageConverter<T, U> getInstance(String transactionType, String version) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        // For an unknown or null transactionType the value comes back unchanged, so the key may
        // read "null.<suffix>", which is never registered.
        String translatedTransaction = MessageConverter.translateTransactionType(transactionType);
        // If the version string is not recognised, the exception or null result comes from
        // TISSVersion. In the null case, translateVersion throws NullPointerException before any
        // lookup.
        String translatedVersion = MessageConverter.translateVersion(version);

        // For example, "CANCELA_GUIA" with a version whose compressed string is v30400 gives the
        // key "cancelaGuia.v30400" and the v30400 CancelSolicitationConverter. The cast to the
        // caller's T and U is not checked at this point.
        MessageConverter<T, U> result = (MessageConverter<T, U>)MessageConverter.convertersByTransactionMap.get(translatedTransaction + "." + translatedVersion);

        // The returned instance is shared with every other caller and with the class-pair map.
        return result;
    }

    /**
     * Resolves a converter by the exact root and service classes it reported at registration.
     * MultiKeyMap compares them with equals, so a superclass, an interface or swapped arguments
     * return null.
     */
    @SuppressWarnings("unchecked")
    public static <T, U> MessageConverter<T, U> getInstance(Class<T> tClass, Class<U> uClass) {
        // The order matters: tClass must be the root class and uClass the service class, matching
        // the put in the static block.
        MessageConverter<T, U> result = (MessageConverter<T, U>)MessageConverter.convertersInstanceMap.get(tClass, uClass);

        return result;
    }

    /**
     * Converts a full version string into the compressed suffix used in registry keys and in
     * converter package names. This is the text that must match what follows the dot in each
     * transactionClassesMap key.
     */
    public static String translateVersion(String version) {
        return TISSVersion.getByVersionString(version).compressedVersionString();
    }

    /**
     * Maps a header transaction type to its registry name. A type with no alias, such as a raw
     * registry name, is returned as is, so raw names also work as input.
     */
    public static String translateTransactionType(String transactionType) {
        // HashMap accepts a null key, so a null transactionType yields null here rather than an
        // exception.
        String result = MessageConverter.messageTranslatorMap.get(transactionType);

        // For example, "SITUACAO_PROTOCOLO" returns "situacaoProtocolo", while
        // "protocoloRecebimento" has no alias and is returned unchanged.
        return result != null ? result : transactionType;
    }

    /**
     * Reads the version text from a message by calling the public getters getCabecalho and then
     * getVersaoPadrao through reflection. Any message type with that getter chain works, whatever
     * its class.
     */
    public static String getVersionString(Object msg) {
        Object result = null;

        try {
            // getMethod finds only public methods, including inherited ones. A message without a
            // public getCabecalho fails with NoSuchMethodException, which is wrapped below.
            Object transHeader = msg.getClass().getMethod("getCabecalho").invoke(msg);

            // A null header makes this line throw NullPointerException, which the catch below also
            // wraps.
            result = transHeader.getClass().getMethod("getVersaoPadrao").invoke(transHeader);
        } catch (Exception e) {
            // Every reflective failure, a null msg included, surfaces as IllegalArgumentException
            // with the original exception as its cause.
            throw new IllegalArgumentException(e);
        }

        // The cast happens outside the try. A getVersaoPadrao that returns something other than a
        // String throws ClassCastException directly instead of IllegalArgumentException. A null
        // value is returned as null.
        return (String)result;
    }

    /**
     * Reads the transaction type from a message through the getter chain getCabecalho,
     * getIdentificacaoTransacao and getTipoTransacao. The result is meant as the input to
     * getInstance or translateTransactionType.
     */
    public static String getTransactionType(Object msg) {
        Object result = null;

        try {
            Object transHeader = msg.getClass().getMethod("getCabecalho").invoke(msg);
            // A null header or a null identification object throws NullPointerException inside the
            // try, which is then wrapped.
            Object idTransaction = transHeader.getClass().getMethod("getIdentificacaoTransacao").invoke(transHeader);

            // The type value can be any object, for example an enum constant. Its toString text is
            // what gets matched against the alias keys.
            result = idTransaction.getClass().getMethod("getTipoTransacao").invoke(idTransaction);
        } catch (Exception e) {
            // As in getVersionString, failures are wrapped in IllegalArgumentException, and the
            // original exception is kept as the cause.
            throw new IllegalArgumentException(e);
        }

        // A null type yields null rather than the string "null". For an enum constant without an
        // overridden toString, the result is the constant name, such as ENVIO_LOTE_GUIAS.
        return result != null ? result.toString() : null;
    }

    /**
     * Copies the header object from the service message into the root message. It then builds a
     * new epilogue that carries the service message's hash, and returns the same root message it
     * was given.
     */
    protected final T commonRootConvert(T message, U sourceMsg, String transactionType, String version) {
        try {
            Class<?> messageClass = message.getClass();
            Class<?> srcMsgClass = sourceMsg.getClass();
            // The same header object is set on the target message. No copy is made here, so both
            // messages share it.
            Object transHeader = srcMsgClass.getMethod("getCabecalho").invoke(sourceMsg);

            // The setter is looked up with the header's runtime class as the exact parameter type.
            // If setCabecalho is declared with a supertype instead, getMethod throws
            // NoSuchMethodException.
            messageClass.getMethod("setCabecalho", transHeader.getClass()).invoke(message, transHeader);

            // The service message must expose a public getHash returning a String, or the
            // reflective call or the cast fails and is wrapped below.
            String srcHash = (String)srcMsgClass.getMethod("getHash").invoke(sourceMsg);
            // getDeclaredMethods lists only methods declared by the message class itself. A
            // getEpilogo inherited from a superclass is not seen, and then no epilogue is set.
            Method[] declaredMethods = messageClass.getDeclaredMethods();

            for (Method method : declaredMethods) {
                // Matching is by name alone. The first method named getEpilogo decides the
                // epilogue type, and the loop stops after handling it.
                if (method.getName().equals("getEpilogo")) {
                    Class<?> epilogoClass = method.getReturnType();
                    // The epilogue type must have an accessible no-argument constructor. A new
                    // object is created on every call, so any previous epilogue on the message is
                    // replaced.
                    Object epilogo = epilogoClass.newInstance();

                    // The hash is copied as is. A null hash from the source leaves the epilogue's
                    // hash null.
                    epilogoClass.getMethod("setHash", String.class).invoke(epilogo, srcHash);
                    // The setter is found by the exact class of the new epilogue, which is the
                    // declared return type of getEpilogo.
                    messageClass.getMethod("setEpilogo", epilogo.getClass()).invoke(message, epilogo);
                    break;
                }
            }

        } catch (Exception e) {
            // Any failure, including a null argument, becomes IllegalArgumentException with the
            // cause attached. The message may then be left partly filled, for example with a
            // header but no epilogue.
            throw new IllegalArgumentException(e);
        }

        // The same instance passed in is returned, so callers can chain on it.
        return message;
    }

    /**
     * Does the reverse of commonRootConvert. It shares the root message's header object with the
     * service message, then copies the hash from the root message's epilogue onto the service
     * message's own hash field.
     */
    protected final U commonServiceConvert(U serviceMsg, T rootMsg, String transactionType, String version) {
        try {
            Class<?> serviceClass = serviceMsg.getClass();
            Class<?> rootClass = rootMsg.getClass();
            // Unlike commonRootConvert, which scans declared methods, this lookup uses getMethod.
            // Both getCabecalho and getEpilogo below may therefore be inherited, but they must be
            // public.
            Object transHeader = rootClass.getMethod("getCabecalho").invoke(rootMsg);

            // The exact-type lookup rule of commonRootConvert applies here too. setCabecalho must
            // take the header's runtime class.
            serviceClass.getMethod("setCabecalho", transHeader.getClass()).invoke(serviceMsg, transHeader);

            // The root message must already have an epilogue. A null one makes the next line throw
            // NullPointerException, which is reported as IllegalArgumentException.
            Object rootEpilog = rootClass.getMethod("getEpilogo").invoke(rootMsg);
            String rootHash = (String)rootEpilog.getClass().getMethod("getHash").invoke(rootEpilog);

            // The service message receives the hash as a plain String through a public
            // setHash(String).
            serviceClass.getMethod("setHash", String.class).invoke(serviceMsg, rootHash);

        } catch (Exception e) {
            // Failures are wrapped the same way as in the other helpers, so the caller sees
            // IllegalArgumentException for any reflective or null problem.
            throw new IllegalArgumentException(e);
        }

        return serviceMsg;
    }

    /**
     * Reports the root class this converter handles. Together with getServiceClass it forms the
     * pair stored in convertersInstanceMap, which must differ from the pair of every other
     * registered converter.
     */
    protected abstract Class<? extends T> getRootClass();

    /**
     * Reports the service class this converter handles. It is read during class initialization, so
     * it must not depend on state set after construction.
     */
    protected abstract Class<? extends U> getServiceClass();

    /**
     * Identifica a versão TISS de uma classe pela versão compactada contida no seu nome.
     * 
     * @param clz a classe a ter a versão identificada
     * @return a versão encontrada no nome da classe, ou null se nenhuma corresponder
     */
    public static TISSVersion fromVersion(Class<? extends Object> clz) {
        // values() lists the constants in declaration order, and that order decides which constant
        // wins when more than one matches.
        TISSVersion[] versionArr = TISSVersion.values();

        for (TISSVersion el : versionArr) {
            // The test is a substring search on the fully qualified class name. A class in a
            // package named after a compressed version string, such as implementation.v30500,
            // matches the constant whose compressedVersionString is v30500. If one compressed
            // string is contained in another, the one declared first wins.
            if (clz.getName().contains(el.compressedVersionString())) {
                return el;
            }
        }

        // A class whose name contains no compressed version string, such as MessageConverter
        // itself, yields null, so callers must handle a null result.
        return null;
    }
}
