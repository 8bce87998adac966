package com.melratro.saude.tiss;

/**
 * Versões do padrão TISS atendidas pelos web services.
 */
public enum TISSVersion {

	VERSION_3_04_01("3.04.01"),
	VERSION_3_05_00("3.05.00");

	private final String version;

	private TISSVersion(String version) {
		this.version = version;
	}

	/**
	 * @return a versão como escrita no cabeçalho da mensagem, por exemplo "3.05.00"
	 */
	public String versionString() {
		return this.version;
	}

	/**
	 * @return a versão compactada, por exemplo "v30500", usada nos nomes de pacote e nas chaves do
	 *         MessageConverter
	 */
	public String compressedVersionString() {
		return "v" + this.version.replace(".", "");
	}

	/**
	 * @return a pasta do schema desta versão dentro de wsdl-exp.war
	 */
	public String getXsdFolderName() {
		return compressedVersionString();
	}

	/**
	 * @return o nome do arquivo de schema desta versão
	 */
	public String getXsdName() {
		return "tissWebServices.xsd";
	}

	/**
	 * @return a versão do texto informado, ou null quando não é uma versão atendida
	 */
	public static TISSVersion getByVersionString(String version) {
		for (TISSVersion tissVersion : values()) {
			if (tissVersion.version.equals(version)) {
				return tissVersion;
			}
		}
		return null;
	}
}
