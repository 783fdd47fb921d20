package ejemplo;

import io.servlets.ReportesServlet;

/**
 * Reporte de ejemplo: las regiones de Ctg_Regiones bajo una línea de total, con el encabezado
 * "Región" combinado sobre la clave y el nombre.
 */
public class RPTRegiones extends ReportesServlet
{ private static final long serialVersionUID = 1;

	public void prcParametrosCargar()
	{
	}

	public void prcAcciones()
	{ this.prcEjecucion();
		// Con cIDCargar se muestra la matriz que ya está en la sesión
		if(this.goIO.getERR().fncbERR() || this.gsIDCargar.length() > 0)
			return;

		this.prcCargarID("select 'CLV' as id, 'N' as opcional union all select 'NOM', 'N'");
		this.prcSQLIniciar(1);
		this.gsSQL[0] = "select 'CLV' as id, 'REG' as idenc1, 'Región' as nombre1, 'align=center' as adc1 union all select 'NOM', 'REG', 'Región', ''";
		this.prcCargarEncabezado();
		this.gsSQL[0] = "select * from (select '' as idpadre, 'TOTAL' as idlin, '<LIN>bgcolor=#dddddd</LIN>' as adclin, 'CLV' as idcol1, 'Todas' as valor1, '' as adc1, "
			+ "'NOM' as idcol2, count(*) || ' regiones' as valor2, 'align=right' as adc2 from Ctg_Regiones "
			+ "union all select 'TOTAL', Crg_Clave, '', 'CLV', Crg_Clave, '', 'NOM', Crg_Nombre, '' from Ctg_Regiones) t order by idpadre, idlin";
		this.prcCargarMatriz();
	}
}
